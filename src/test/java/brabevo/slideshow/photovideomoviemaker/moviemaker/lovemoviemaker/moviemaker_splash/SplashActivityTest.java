/*
 * Robolectric tests of the two routes AD_SplashActivity takes after it fetches the settings JSON.
 * With ads on, it loads an interstitial and then shows AD_SecStartActivity; with ads off, it shows
 * AD_ThirdStartActivity after five seconds. The served answer is changed by pointing
 * SettingsServer.root at a temporary folder holding an edited setting.json, or
 * AppConfig.settingsUrl at a path with no file. restore() resets both statics after each test.
 * Timings are checked just before and just after each deadline, and SplashErrorListener is also
 * driven directly with each Volley error kind to check its toast and its route.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.Waits;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        SettingsServer.start();
        AppConfig.adsEnabled = true;
        // Both flags start opposite to what the served settings give, so the tests can wait for
        // the answer to flip them.
        AppConfig.showExitActivity = false;
    }

    @After
    public void restore() {
        // The stock folder and URL on port 8089 that every other test expects.
        SettingsServer.root = new File("stubs/server");
        AppConfig.settingsUrl = "http://localhost:8089/setting.json";
    }

    @Test
    public void adsOnStoresTheSettingsAndShowsTheSecondScreenAfterTheInterstitial() throws Exception {
        AD_SplashActivity splash = Robolectric.buildActivity(AD_SplashActivity.class).setup().get();
        // showExitActivity turning true shows that the answer has been parsed into AppConfig.
        Waits.until(() -> AppConfig.showExitActivity);
        assertEquals("Developer", AppConfig.developerId);
        Waits.forMillis(2900);
        assertNull(splash.interstitialAd);
        // the interstitial loads at 3 s; the second screen follows 2 s later
        Waits.forMillis(2000);
        // The waits add up to 2.9 + 2.0 = 4.9 s with nothing started, then 5.0 s with the second
        // screen, which pins the start to the 5 s mark.
        assertNull(Waits.nextStarted());
        Waits.forMillis(100);
        assertEquals(AD_SecStartActivity.class.getName(), Waits.nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adsOffShowsTheThirdScreenAfterFiveSeconds() throws Exception {
        File settings = folder.newFile("setting.json");
        // Copies the stock settings with flag switched to false; the replace needs the exact text
        // "flag":true with no space, or the copy stays unchanged.
        Files.writeString(settings.toPath(), new String(Files.readAllBytes(new File("stubs/server/setting.json").toPath()))
                .replace("\"flag\":true", "\"flag\":false"));
        SettingsServer.root = folder.getRoot();
        AD_SplashActivity splash = Robolectric.buildActivity(AD_SplashActivity.class).setup().get();
        // adsEnabled going false shows that the edited flag reached AppConfig.
        Waits.until(() -> !AppConfig.adsEnabled);
        Waits.forMillis(4900);
        // 4.9 s with nothing started, then 5.0 s with the third screen.
        assertNull(Waits.nextStarted());
        Waits.forMillis(100);
        assertEquals(AD_ThirdStartActivity.class.getName(), Waits.nextStarted());
        // No interstitial is loaded on the ads-off route.
        assertNull(splash.interstitialAd);
    }

    @Test
    public void aServerErrorTakesTheAdRoute() throws Exception {
        // No file is served at this path, so the request fails and the listener's toast comes from
        // that failure.
        AppConfig.settingsUrl = "http://localhost:8089/missing.json";
        AD_SplashActivity splash = Robolectric.buildActivity(AD_SplashActivity.class).setup().get();
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server is not responding.", ShadowToast.getTextOfLatestToast());
        Waits.forMillis(2000);
        // Within 2 s of the toast, the ad route has reached AD_SecStartActivity.
        assertEquals(AD_SecStartActivity.class.getName(), Waits.nextStarted());
    }

    @Test
    public void aSettingsAnswerWithoutItsKeysIsAParseErrorAndTakesTheAdRoute() throws Exception {
        // An entry with none of the expected keys: reading its fields fails, and the test expects
        // this to be reported as a parse error.
        Files.writeString(folder.newFile("setting.json").toPath(), "{\"setting\":[{}]}");
        SettingsServer.root = folder.getRoot();
        AD_SplashActivity splash = Robolectric.buildActivity(AD_SplashActivity.class).setup().get();
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Parse Error (because of invalid json or xml).", ShadowToast.getTextOfLatestToast());
        Waits.forMillis(2000);
        assertEquals(AD_SecStartActivity.class.getName(), Waits.nextStarted());
    }

    @Test
    public void eachErrorKindGetsItsToastAndNextScreen() {
        AppConfig.settingsUrl = "http://localhost:8089/missing.json";
        // Each row holds the error, its expected toast and the next screen's class name; null
        // means the ad route, which loads an interstitial and starts nothing at once.
        Object[][] cases = {
                {new TimeoutError(), "Connection timeout error", null},
                {new VolleyError(new JSONException("bad")), "Parse Error (because of invalid json or xml).", null},
                {new AuthFailureError("HTTP 401"), "server couldn't find the authenticated request.", null},
                {new VolleyError(new java.net.MalformedURLException("no protocol")), "Bad Request.", null},
                {new NoConnectionError(new java.net.ConnectException("refused")), "Server is not connected to internet.", null},
                {new VolleyError("?"), "An unknown error occurred.", AD_ThirdStartActivity.class.getName()},
                {new NetworkError(new java.io.IOException()), "Your device is not connected to internet.", AD_ThirdStartActivity.class.getName()},
        };
        for (Object[] c : cases) {
            // A fresh activity for each case, so one case's interstitial or finish does not carry
            // into the next.
            AD_SplashActivity splash = Robolectric.buildActivity(AD_SplashActivity.class).create().get();
            new SplashErrorListener(splash).onErrorResponse((VolleyError) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // The toast text is passed as the assertion message, so a failure names its case.
            assertEquals(c[1].toString(), c[2], Waits.nextStarted());
            // the ad route loads an interstitial; the device route leaves the splash at once
            assertEquals(c[1].toString(), c[2] == null, splash.interstitialAd != null);
        }
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, even a NoConnectionError, which took the ad route in the
        // table, is put down to the device and goes to AD_ThirdStartActivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AD_SplashActivity splash = Robolectric.buildActivity(AD_SplashActivity.class).create().get();
        new SplashErrorListener(splash).onErrorResponse(new NoConnectionError(new java.net.UnknownHostException("localhost")));
        assertEquals("Your device is not connected to internet.", ShadowToast.getTextOfLatestToast());
        assertEquals(AD_ThirdStartActivity.class.getName(), Waits.nextStarted());
    }
}

/*
 * Robolectric tests of AD_ThirdStartActivity. They cover the GPS-off dialog, the location check
 * that sets AppConfig.hideAds, the native ad, the rate, share and policy buttons, and the double
 * back press. reset() turns hideAds and showExitActivity off before each test, and fill() clears
 * AdRequest.noFill after it, because these statics outlive a test. Location, permissions and
 * geocoder answers are set through Robolectric shadows before start() builds a fully set-up
 * activity.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import brabevo.jamsco.mycreation.myCreationtabActivity;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.Waits;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdStartActivityTest {
    /**
     * Its shadow grants permissions and records started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AppConfig.hideAds = false;
        AppConfig.showExitActivity = false;
    }

    @After
    public void fill() {
        AdRequest.noFill = false;
    }

    private AD_ThirdStartActivity start() {
        return Robolectric.buildActivity(AD_ThirdStartActivity.class).setup().get();
    }

    @Test
    public void gpsDialogOffersTheLocationSettingsOrCloses() {
        // With the GPS provider off, creating the activity brings up the enable-GPS dialog.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AD_ThirdStartActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Drops any start recorded during setup, so the next read is the one made by the positive
        // button.
        shadowOf(app).clearNextStartedActivities();
        assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog button reaches its listener through a posted message, so the looper must run
        // before the check.
        Waits.forMillis(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Waits.forMillis(0);
        // The negative button only closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lastLocationDecidesWhetherAdsHide() {
        // Fine location is granted so the activity may read the last known fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(23.0);
        location.setLongitude(72.6);
        location.setTime(1);
        // simulateLocation makes this fix the provider's last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // no address is found for it here
        AD_ThirdStartActivity activity = start();
        Waits.forMillis(10);
        // With no address found, hideAds ends up true, while an address without a state gives
        // false below.
        assertTrue(AppConfig.hideAds);
        Address address = new Address(Locale.US);
        // an address with no state (at sea, say) is not Gujarat
        for (String state : new String[]{"Rajasthan", "Gujarat", null}) {
            address.setAdminArea(state);
            // The geocoder shadow returns this one address for the lookup.
            shadowOf(activity.geocoder).setFromLocation(Collections.singletonList(address));
            // The callback is run directly with the fix, apart from the activity's own request.
            new LocationCallback(activity).onSuccess(location);
            // Traced: Rajasthan gives false, Gujarat gives true, and null gives false.
            assertEquals("Gujarat".equals(state), AppConfig.hideAds);
        }
        new LocationCallback(activity).onSuccess(null);
        // A null fix clears hideAds.
        assertFalse(AppConfig.hideAds);
    }

    @Test
    public void nativeAdFillsTheTemplateUnlessAdsHide() {
        AD_ThirdStartActivity activity = start();
        // Gives the native ad time to load into its container.
        Waits.forMillis(10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeAdContainer).getVisibility());
        TemplateView template = activity.findViewById(R.id.my_template);
        assertEquals("Sample ad", ((TextView) template.getChildAt(1)).getText().toString());
        // the whole template, down to its button, fits above the screen's buttons
        View button = template.getChildAt(template.getChildCount() - 1);
        // The template's last child is taken as its button; its bottom must lie within
        // relative_NativeLayout's height.
        assertTrue(button.getHeight() > 0 && button.getBottom() <= activity.findViewById(R.id.relative_NativeLayout).getHeight());
        AppConfig.hideAds = true;
        // With hideAds set before the start, the whole native layout is GONE.
        assertEquals(View.GONE, start().findViewById(R.id.relative_NativeLayout).getVisibility());
    }

    @Test
    public void rateOpensMyCreationAfterTheAdOrWhenNoneFills() {
        for (boolean noFill : new boolean[]{false, true}) {
            // Once with an ad and once with no fill, the rate tap must still end at
            // myCreationtabActivity.
            AdRequest.noFill = noFill;
            AD_ThirdStartActivity activity = start();
            activity.findViewById(R.id.ivRate).performClick();
            Waits.forMillis(0);
            assertNull(activity.getFragmentManager().findFragmentByTag(""));
            assertEquals(myCreationtabActivity.class.getName(), Waits.nextStarted());
        }
    }

    @Test
    public void shareSendsTheAppPictureThroughTheProvider() throws Exception {
        AD_ThirdStartActivity activity = start();
        activity.findViewById(R.id.secondLayout).performClick();
        // The picture the activity wrote to its external cache for sharing.
        File picture = new File(activity.getExternalCacheDir(), "image.png");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The provider authority, then the external_cache root, then the file's path under that
        // root.
        assertEquals("content://" + activity.getPackageName() + ".provider/external_cache/image.png", uri.toString());
        try (InputStream served = activity.getContentResolver().openInputStream(uri)) {
            // Reading through the content resolver must give the file's own bytes, which proves
            // the provider serves the file the URI names.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
        // The file must not be empty, since two empty byte arrays would also compare equal.
        assertTrue(picture.length() > 0);
    }

    @Test
    public void policyButtonsOpenThePolicyPage() {
        AD_ThirdStartActivity activity = start();
        activity.findViewById(R.id.thirdLayout).performClick();
        assertEquals(AD_WebActivity.class.getName(), Waits.nextStarted());
        activity.findViewById(R.id.pgIcon).performClick();
        assertEquals(AD_WebActivity.class.getName(), Waits.nextStarted());
        AD_WebActivity web = Robolectric.buildActivity(AD_WebActivity.class).setup().get();
        // The web screen's content view holds the WebView as its first child.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AppConfig.appPolicy, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backTwiceLeavesOrTheExitScreenOpens() {
        AD_ThirdStartActivity activity = start();
        activity.onBackPressed();
        // A first press only toasts.
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2 s the first press has lapsed, so the next press counts as a first press again.
        Waits.forMillis(2000);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second press soon after the first one finishes the activity.
        assertTrue(activity.isFinishing());
        AppConfig.showExitActivity = true;
        AD_ThirdStartActivity other = start();
        other.onBackPressed();
        // With showExitActivity on, a single press opens AD_ExitActivity and finishes this screen.
        assertEquals(AD_ExitActivity.class.getName(), Waits.nextStarted());
        assertTrue(other.isFinishing());
    }
}

package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void adsOnTakesTheInterstitialRouteToTheSecondScreen() throws Exception {
        SettingsServer.start();
        AD_SplashActivity splash = Robolectric.buildActivity(AD_SplashActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 10000;
        while (AppConfig.appPolicy.equals("x") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AD_SecStartActivity.class.getName(), next.getComponent().getClassName());
    }
}

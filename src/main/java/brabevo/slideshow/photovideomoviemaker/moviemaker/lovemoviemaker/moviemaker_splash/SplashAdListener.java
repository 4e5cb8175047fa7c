package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.os.Handler;

/**
 * Listener for the splash interstitial. Both the ready path and the failure path wait 2000 ms
 * before moving on.
 */
class SplashAdListener extends com.google.android.gms.ads.b_2 {
    final AD_SplashActivity activity;

    SplashAdListener(AD_SplashActivity this_) {
        this.activity = this_;
    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void a() {
        // Finishes the splash without starting the next screen.
        this.activity.finish();
    }

    @Override
    public void a(int i) {
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 2000);
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {
        // The delay is posted only when b() is true and adReady is still set.
        if (this.activity.interstitialAd.b()) {
            if (this.activity.adReady) {
                new Handler().postDelayed(new SplashStartRunnable(this), 2000);
            }
        }
    }
}

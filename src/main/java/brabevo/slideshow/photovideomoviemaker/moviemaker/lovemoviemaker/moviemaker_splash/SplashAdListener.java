/*
 * Ad listener for the splash interstitial. A loaded ad, if adReady is still set, gets a 2-second
 * delay and then SplashStartRunnable. A failed load gets the same delay and then
 * SplashTimeoutRunnable. Closing the ad finishes the splash activity.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final AD_SplashActivity activity;

    SplashAdListener(AD_SplashActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdClosed() {
        // Finishes the splash once the interstitial is closed.
        this.activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Handler created on the main thread, where ad callbacks arrive.
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 2000);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        // The delay is posted only when the ad is loaded and adReady is still set.
        if (this.activity.interstitialAd.isLoaded()) {
            if (this.activity.adReady) {
                new Handler().postDelayed(new SplashStartRunnable(this), 2000);
            }
        }
    }
}

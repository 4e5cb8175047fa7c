/*
 * Delayed step after a loaded splash interstitial: opens the second start screen, which finishes
 * the splash, and then shows the ad.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

class SplashStartRunnable implements Runnable {
    final SplashAdListener adListener;

    SplashStartRunnable(SplashAdListener this_) {
        this.adListener = this_;
    }

    @Override
    public void run() {
        adListener.activity.openSecStartActivityOnFail();
        adListener.activity.adReady = false;
        // Shown after startActivity has been called, so the ad appears over the new screen.
        adListener.activity.interstitialAd.show();
    }
}

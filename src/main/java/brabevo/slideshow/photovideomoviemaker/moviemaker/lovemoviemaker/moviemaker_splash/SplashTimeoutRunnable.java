/*
 * Delayed step after a failed splash ad load. It moves on only if adReady is still set, so the
 * move is not repeated once it has happened.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

class SplashTimeoutRunnable implements Runnable {
    final SplashAdListener adListener;

    SplashTimeoutRunnable(SplashAdListener this_) {
        this.adListener = this_;
    }

    @Override
    public void run() {
        if (adListener.activity.adReady) {
            adListener.activity.openSecStartActivity();
        }
    }
}

/*
 * Runs after the ads-on splash delay: unless AppConfig.skipInterstitial is set it asks the splash
 * activity to load an interstitial, otherwise it calls openSecStartActivity directly.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

class ShowNextScreenRunnable implements Runnable {
    final SettingsResponseListener owner;

    ShowNextScreenRunnable(SettingsResponseListener settingsResponseListener) {
        this.owner = settingsResponseListener;
    }

    @Override
    public void run() {
        if (!AppConfig.skipInterstitial) {
            this.owner.activity.loadInterstitial();
        } else {
            this.owner.activity.openSecStartActivity();
        }
    }
}

/*
 * Posted by the settings listener when ads are off, it opens the third start screen from the
 * splash activity and then finishes the splash, so Back does not return to it.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.Intent;

class LaunchThirdScreenRunnable implements Runnable {
    final SettingsResponseListener owner;

    LaunchThirdScreenRunnable(SettingsResponseListener settingsResponseListener) {
        this.owner = settingsResponseListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.owner.activity, AD_ThirdStartActivity.class);
        this.owner.activity.startActivity(intent);
        this.owner.activity.finish();
    }
}

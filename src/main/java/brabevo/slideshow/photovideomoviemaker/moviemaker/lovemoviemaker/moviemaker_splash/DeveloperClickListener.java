package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.view.View;

class DeveloperClickListener implements View.OnClickListener {
    final AD_SecStartActivity activity;

    DeveloperClickListener(AD_SecStartActivity secStartActivity) {
        this.activity = secStartActivity;
    }

    @Override
    public void onClick(View view) {
        // developerId is filled by the settings response; until then the URL ends with whatever
        // AppConfig already holds.
        this.activity.openStoreUrl("https://play.google.com/store/apps/developer?id=" + AppConfig.developerId);
    }
}

package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final AD_SecStartActivity activity;

    RateAppClickListener(AD_SecStartActivity secStartActivity) {
        this.activity = secStartActivity;
    }

    @Override
    public void onClick(View view) {
        // Always builds the store link from this app's own package id.
        this.activity.openStoreUrl("market://details?id=" + this.activity.getPackageName());
    }
}

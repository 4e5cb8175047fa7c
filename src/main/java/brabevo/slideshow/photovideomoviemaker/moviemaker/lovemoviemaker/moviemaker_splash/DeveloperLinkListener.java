/*
 * Click listener that opens the developer's store page through AD_ThirdStartActivity.openUrl.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.view.View;

class DeveloperLinkListener implements View.OnClickListener
{
    final AD_ThirdStartActivity activity;

    DeveloperLinkListener(AD_ThirdStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The URL ends with AppConfig.developerId, the same form AD_SecStartActivity uses.
        activity.openUrl("https://play.google.com/store/apps/developer?id=" + AppConfig.developerId);
    }
}

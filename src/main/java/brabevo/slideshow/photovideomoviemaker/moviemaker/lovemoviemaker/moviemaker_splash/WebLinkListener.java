/*
 * Click listener that opens AD_WebActivity from the application context of AD_ThirdStartActivity.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class WebLinkListener implements View.OnClickListener
{
    final AD_ThirdStartActivity activity;

    WebLinkListener(AD_ThirdStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Activity activity3 = activity;
        // Started from the activity itself, with the application context used only to build the
        // Intent.
        activity3.startActivity(new Intent(activity3.getApplicationContext(), AD_WebActivity.class));
    }
}

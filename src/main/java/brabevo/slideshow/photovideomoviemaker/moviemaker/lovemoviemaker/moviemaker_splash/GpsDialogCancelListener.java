/*
 * Handler for the GPS dialog's "No" button; it only cancels the dialog, leaving GPS as it is.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.DialogInterface;

class GpsDialogCancelListener implements  DialogInterface.OnClickListener
{
    final AD_ThirdStartActivity activity;

    GpsDialogCancelListener(AD_ThirdStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}

/*
 * Handler for the GPS dialog's "Yes" button; it opens the system location source settings through
 * the activity it holds.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class GpsDialogSettingsListener implements DialogInterface.OnClickListener
{
    final AD_ThirdStartActivity activity;

    GpsDialogSettingsListener(AD_ThirdStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The dialog is not dismissed here; the settings screen opens over it.
        Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(callGPSSettingIntent);
    }
}

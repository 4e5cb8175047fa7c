/*
 * A framework DialogFragment whose dialog is a spinner ProgressDialog with a fixed message. Being
 * a fragment, it is recreated by the fragment manager after configuration changes until it is
 * dismissed.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Shown while an interstitial loads; the ad's listener dismisses it.
 */
public class LoadingDialog extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading Ad...");
        return dialog;
    }
}

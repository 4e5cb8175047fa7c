/*
 * Handles a failed more-apps request only by writing the error message to Volley's debug log; the
 * activity, its list and its adapter are left untouched.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class MoreAppsErrorListener implements Response.ErrorListener {
    final AD_SecStartActivity activity;

    MoreAppsErrorListener(AD_SecStartActivity secStartActivity) {
        this.activity = secStartActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("", "Error: " + error.getMessage());
    }
}

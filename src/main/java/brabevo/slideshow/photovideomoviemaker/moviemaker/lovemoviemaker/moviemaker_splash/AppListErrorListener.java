/*
 * Volley's error callback for the exit screen's more-apps request. It writes the error's message
 * to Volley's debug log and leaves the screen as it was.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

/**
 * The exit screen's fetch failures are only logged, as for the second start screen.
 */
class AppListErrorListener implements Response.ErrorListener {
    final AD_ExitActivity activity;

    AppListErrorListener(AD_ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("", "Error: " + error.getMessage());
    }
}

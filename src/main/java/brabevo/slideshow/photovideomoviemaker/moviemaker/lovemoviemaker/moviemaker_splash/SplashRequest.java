/*
 * A Volley StringRequest that also keeps the splash activity; the method, URL and both listeners
 * pass straight to StringRequest, which delivers the response body as a string.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class SplashRequest extends StringRequest {
    final AD_SplashActivity activity;

    SplashRequest(AD_SplashActivity splashActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = splashActivity;
    }
}

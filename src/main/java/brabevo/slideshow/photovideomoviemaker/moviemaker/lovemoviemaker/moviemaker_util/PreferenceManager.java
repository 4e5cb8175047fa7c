/*
 * The Application subclass stores itself in a static field when the process starts, so any code
 * can reach it through getInstance. getInstance returns null before onCreate has run.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_util;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: it holds the request queue that the screens add their requests to.
 */
public class PreferenceManager extends Application {
    private static PreferenceManager instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized PreferenceManager getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        // The queue is created on the first request and reused afterwards. The tag set above lets
        // Volley cancel requests by tag.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}

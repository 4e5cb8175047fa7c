package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_util;

import android.app.Application;

/**
 * The application: it holds the request queue that the screens add their requests to.
 */
public class PreferenceManager extends Application {
    private static PreferenceManager instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized PreferenceManager getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(J.p_2<T> request, String tag) {
        request.setTag(tag);
        K.n_2.a(this).a(request);
    }
}

// Stand-in name for Universal Image Loader's ImageLoader (the served jar does the work): c() the
// loader, a(config) sets it up, a() empties its memory cache, b() stops its pending loads,
// a(uri, view) shows the picture at uri in the view.
package lb;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class e_2 extends ImageLoader {
    private static e_2 loader;

    public static synchronized e_2 c() {
        if (loader == null) {
            loader = new e_2();
        }
        return loader;
    }

    public void a(g_2 config) {
        init(config.configuration);
    }

    public void a() {
        clearMemoryCache();
    }

    public void b() {
        stop();
    }

    public void a(String uri, ImageView view) {
        displayImage(uri, view);
    }
}

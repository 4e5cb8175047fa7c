// Stand-in for a "load this URL into that view" image library: b(context).a(url).a(view), done by
// Universal Image Loader (the served jar).
package L;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class c_2 {
    private String url;

    public static c_2 b(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return new c_2();
    }

    public c_2 a(String url) {
        this.url = url;
        return this;
    }

    public void a(ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}

// Stand-in name for Universal Image Loader's ImageLoaderConfiguration and its builder a_2.
package lb;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {
    final ImageLoaderConfiguration configuration;

    g_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a_2 {
        private final ImageLoaderConfiguration.Builder builder;

        public a_2(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public a_2 a(kb.c_2 memoryCache) {
            builder.memoryCache(memoryCache);
            return this;
        }

        public a_2 a(d_2 options) {
            builder.defaultDisplayImageOptions(options.options);
            return this;
        }

        public g_2 a() {
            return new g_2(builder.build());
        }
    }
}

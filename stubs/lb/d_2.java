// Stand-in name for Universal Image Loader's DisplayImageOptions and its builder a_2: a(boolean)
// cache in memory, b(boolean) cache on disk, a(scale type), a(displayer), a() build.
package lb;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a_2 {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        public a_2 a(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        public a_2 b(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        public a_2 a(mb.d_2 scaleType) {
            builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
            return this;
        }

        public a_2 a(pb.b_2 displayer) {
            builder.displayer(displayer);
            return this;
        }

        public d_2 a() {
            return new d_2(builder.build());
        }
    }
}

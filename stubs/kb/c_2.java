// Stand-in name for Universal Image Loader's LruMemoryCache, here of 4 MB.
package kb;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class c_2 extends LruMemoryCache {

    public c_2() {
        super(4 * 1024 * 1024);
    }
}

// Stand-in name for Universal Image Loader's FadeInBitmapDisplayer: pictures fade in over ms.
package pb;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b_2 extends FadeInBitmapDisplayer {

    public b_2(int durationMillis) {
        super(durationMillis);
    }
}

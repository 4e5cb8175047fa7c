// Stand-in for the ads SDK: an ad request. Every load fills, unless a test sets noFill: then each
// load fails with code 3 (no fill). Either answer comes on the main thread after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static boolean noFill;

    void answer(Context context, Runnable filled, Runnable failed) {
        new Handler(context.getMainLooper()).post(noFill ? failed : filled);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

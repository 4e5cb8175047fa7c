// Stand-in for a GIF loading view: a spinning progress view that a() starts showing.
package com.mohammedalaa.gifloading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        setVisibility(VISIBLE);
    }
}

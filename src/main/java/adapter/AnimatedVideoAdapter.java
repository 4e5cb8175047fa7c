/*
 * Shows the animated videos' list exactly as NormalVideoAdapter shows the plain one. It adds
 * nothing of its own and passes every constructor argument to the parent.
 */
package adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The animated videos' rows: shown as the plain videos' rows are.
 */
public class AnimatedVideoAdapter extends NormalVideoAdapter {

    public AnimatedVideoAdapter(Activity activity, ImageLoader imageLoader, ArrayList<String> videoUris, RecyclerView recyclerView) {
        super(activity, imageLoader, videoUris, recyclerView);
    }
}

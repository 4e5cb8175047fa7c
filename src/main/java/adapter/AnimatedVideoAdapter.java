package adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The animated videos' rows: shown as the plain videos' rows are.
 */
public class AnimatedVideoAdapter extends NormalVideoAdapter {

    public AnimatedVideoAdapter(Activity activity, lb.e_2 imageLoader, ArrayList<String> videoUris, RecyclerView recyclerView) {
        super(activity, imageLoader, videoUris, recyclerView);
    }
}

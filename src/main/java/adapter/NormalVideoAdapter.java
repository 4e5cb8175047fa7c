/*
 * Binds one list row per video content URI. The image loader draws the thumbnail from the URI, and
 * a media-store query for the display name fills in the title. Each holder finds its two child
 * views once, when its row is inflated, and reuses them on every bind. A tap on a row reports the
 * bound position to the listener set through setOnItemClickListener, if one is set. The URI list
 * is kept by reference, so its current size is the row count.
 */
package adapter;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

/**
 * A row per saved video (content URIs of the media store): its thumbnail, through the image
 * loader, and its name. A tap tells the listener the row's position.
 */
public class NormalVideoAdapter extends RecyclerView.Adapter<NormalVideoAdapter.VideoHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;

        VideoHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            name = itemView.findViewById(R.id.video_name);
        }
    }

    private final Activity activity;
    private final ImageLoader imageLoader;
    /**
     * Stored as given, not copied, so rows reflect whatever the caller's list holds at bind time.
     */
    private final ArrayList<String> videoUris;
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener listener;

    public NormalVideoAdapter(Activity activity, ImageLoader imageLoader, ArrayList<String> videoUris, RecyclerView recyclerView) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.videoUris = videoUris;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videoUris.size();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(activity).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        String uri = videoUris.get(position);
        imageLoader.displayImage(uri, holder.thumbnail);
        // Try-with-resources closes the cursor even if reading throws. A null cursor or an empty
        // result leaves the name view untouched.
        try (Cursor cursor = activity.getContentResolver().query(Uri.parse(uri),
                new String[]{MediaStore.Video.Media.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                holder.name.setText(cursor.getString(0));
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position reported is the one captured when this row was bound.
                listener.onItemClick(position);
            }
        });
    }
}

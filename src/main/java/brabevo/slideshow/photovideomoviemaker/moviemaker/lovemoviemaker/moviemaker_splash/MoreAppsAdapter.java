/*
 * Shows the more-apps list as cards in a RecyclerView, one card per MoreAppItem in the list it is
 * given. Each bound card gets the item's name and image, a click listener that opens the item's
 * link by position, and a background drawable chosen from the position. The list is kept by
 * reference and read on each count and bind, so a change to it needs the adapter to be notified.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppViewHolder> {
    Context context;
    /**
     * Held by reference; MoreAppsResponseListener passes the shared static list that readApps
     * clears and refills.
     */
    ArrayList<MoreAppItem> items;
    private LayoutInflater inflater;
    private ProgressDialog progressDialog;
    View view;

    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        RelativeLayout container;
        TextView title;

        public AppViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.app_title);
            // Selecting the title lets it scroll as a marquee when the layout sets marquee
            // ellipsizing.
            this.title.setSelected(true);
            this.image = (ImageView) view.findViewById(R.id.app_image);
            this.container = (RelativeLayout) view.findViewById(R.id.app_card);
        }
    }

    public MoreAppsAdapter(FragmentActivity fragmentActivity, ArrayList<MoreAppItem> arrayList) {
        this.context = fragmentActivity;
        this.items = arrayList;
        this.inflater = LayoutInflater.from(this.context);
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("Signing..");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.view = this.inflater.inflate(R.layout.more_app_item, viewGroup, false);
        return new AppViewHolder(this.view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, int i) {
        appViewHolder.title.setText(this.items.get(i).getAppName());
        L.c_2.b(this.context).a(this.items.get(i).getAppImage()).a(appViewHolder.image);
        // The listener keeps the bound position and looks the item up only when clicked.
        appViewHolder.container.setOnClickListener(new StoreLinkClickListener(this, i));
        // Card background is picked by the item's position
        if (i == 1 || i == 7 || i == 13 || i == 19) {
            // Example: positions 1 to 6 get card_bg3, card_bg5, card_bg4, card_bg3, card_bg2 and
            // card_bg1, and that cycle repeats every six positions up to 23.
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg3));
        } else if (i == 2 || i == 8 || i == 14 || i == 20) {
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg5));
        } else if (i == 3 || i == 9 || i == 15 || i == 21) {
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg4));
        } else if (i == 4 || i == 10 || i == 16 || i == 22) {
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg3));
        } else if (i == 5 || i == 11 || i == 17 || i == 23) {
            // Position 23 lands here as card_bg2, since this test comes before the card_bg1 branch
            // that also lists 23.
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg2));
        } else if (i == 6 || i == 12 || i == 18 || i == 23) {
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg1));
        } else if (i == 7 || i == 13 || i == 19 || i == 24) {
            // Reached only for 24, because 7, 13 and 19 already matched the first branch; likewise
            // the next three branches only decide 25, 26 and 27.
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg5));
        } else if (i == 8 || i == 14 || i == 20 || i == 25) {
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg4));
        } else if (i == 9 || i == 15 || i == 21 || i == 26) {
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg3));
        } else if (i == 10 || i == 16 || i == 22 || i == 27) {
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg2));
        } else {
            // Position 0, and every position from 28 up, falls through to card_bg1.
            appViewHolder.container.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg1));
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes whenever the list is reshuffled or
        // refilled.
        return i;
    }
}

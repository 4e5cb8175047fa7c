/*
 * Opens one more-apps entry's link with an ACTION_VIEW intent when its card is clicked, starting
 * it from the adapter's context.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class StoreLinkClickListener implements View.OnClickListener {
    final MoreAppsAdapter adapter;
    final int position;

    StoreLinkClickListener(MoreAppsAdapter moreAppsAdapter, int i) {
        this.adapter = moreAppsAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The item is looked up at click time by the position fixed at bind time.
            intent.setData(Uri.parse(this.adapter.items.get(this.position).getAppLink()));
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Raised when no installed app can view the link; a long toast is shown instead of a
            // crash.
            Toast.makeText(this.adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}

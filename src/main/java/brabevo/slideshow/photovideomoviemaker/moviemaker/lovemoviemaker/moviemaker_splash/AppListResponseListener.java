/*
 * Volley delivers the response body here as a string. The listener parses it into the shared list,
 * then builds a fresh adapter over that list and attaches it to the exit screen's RecyclerView
 * together with the screen's layout manager.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import com.android.volley.Response;

/**
 * The exit screen's fetch of the more-apps list: as MoreAppsResponseListener does for the second
 * start screen, it fills the shared list and shows it in the exit screen's grid.
 */
class AppListResponseListener implements Response.Listener<String> {
    final AD_ExitActivity activity;

    AppListResponseListener(AD_ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onResponse(String str) {
        // A null body is ignored. Any exception while parsing or attaching is printed and
        // swallowed, so a malformed list never crashes the screen.
        if (str != null) {
            try {
                MoreAppsResponseListener.readApps(str, this.activity.getPackageName());
                this.activity.adapter = new MoreAppsAdapter(this.activity, AD_SecStartActivity.images);
                this.activity.recyclerView.setLayoutManager(this.activity.layoutManager);
                this.activity.recyclerView.setAdapter(this.activity.adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

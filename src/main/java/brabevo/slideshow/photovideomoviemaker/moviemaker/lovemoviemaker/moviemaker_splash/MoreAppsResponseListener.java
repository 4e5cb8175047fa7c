/*
 * Fills the second start screen's more-apps list from a fetched JSON body: readApps rebuilds the
 * shared static list, then a fresh adapter over that list is set on the activity's RecyclerView
 * with the activity's layout manager.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import com.android.volley.Response;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MoreAppsResponseListener implements Response.Listener<String> {
    final AD_SecStartActivity activity;

    MoreAppsResponseListener(AD_SecStartActivity secStartActivity) {
        this.activity = secStartActivity;
    }

    @Override
    public void onResponse(String str) {
        // A null body is ignored and the RecyclerView keeps whatever adapter it had.
        if (str != null) {
            try {
                readApps(str, this.activity.getPackageName());
                this.activity.adapter = new MoreAppsAdapter(this.activity, AD_SecStartActivity.images);
                this.activity.recyclerView.setLayoutManager(this.activity.layoutManager);
                this.activity.recyclerView.setAdapter(this.activity.adapter);
            } catch (Exception e) {
                // Any parse error, including a missing key in one entry, is only printed; no new
                // adapter is set.
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the shared static list's contents with the "moreapp" entries, all but this app's
     * own, and shuffles it. The exit screen's fetch (AppListResponseListener) reads its answer here too.
     */
    static void readApps(String str, String packageName) throws JSONException {
        JSONArray jSONArray = new JSONObject(str).getJSONArray("moreapp");
        // Cleared only after the "moreapp" array is found, so a body without it leaves the old
        // list intact; a later entry missing a key throws with the list partly refilled and not
        // shuffled.
        AD_SecStartActivity.images.clear();
        int i = 0;
        while (i < jSONArray.length()) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            String string = jSONObject.getString("appname");
            String string2 = jSONObject.getString("appimage");
            String string3 = jSONObject.getString("applink");
            MoreAppItem item = new MoreAppItem();
            item.setAppName(string);
            item.setAppImage(string2);
            item.setAppLink(string3);
            AD_SecStartActivity.images.add(item);
            // This app's own store entry is not listed
            if (("https://play.google.com/store/apps/details?id=" + packageName).equalsIgnoreCase(string3)) {
                // Example: for package com.example.app, an entry linking to the details page with
                // id=com.example.app, in any letter case, is taken out again.
                AD_SecStartActivity.images.remove(item);
            }
            i++;
        }
        Collections.shuffle(AD_SecStartActivity.images);
    }
}

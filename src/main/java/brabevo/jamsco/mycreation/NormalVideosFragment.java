/*
 * Lists, newest first and in one column, the MediaStore videos whose file path contains the
 * configured folder string, skipping rows whose display name contains "Animatedvideo".
 * onCreateView empties the shared selection, sets up the image loader, and rebuilds the static
 * videoUris list of content URIs. It then gives that list to a new static adapter whose row taps
 * go to NormalItemClickListener. Taps either open the player directly or go through showAdAndPlay
 * and NormalInterstitialListener. Both paths turn a row index into a file path with
 * getPathFromUri. The static list and adapter are replaced on each onCreateView.
 */
package brabevo.jamsco.mycreation;

import adapter.NormalVideoAdapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash.AdConfig;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash.LoadingDialog;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_util.SelectionHolder;

/**
 * A simple {@link Fragment} subclass.
 */
public class NormalVideosFragment extends Fragment {
    /**
     * Replaced with a new adapter on every onCreateView.
     */
    public static NormalVideoAdapter adapter;

    /**
     * This is static, so every instance built with a context and every onCreateView overwrite it
     * for all instances.
     */
    static Context appContext;
    private LayoutInflater inflater;
    /**
     * One content URI string per kept video, in query order. It is cleared and refilled only in
     * onCreateView, and row positions from the adapter and the ad listeners index into it.
     */
    public static ArrayList<String> videoUris = new ArrayList<String>();

    public NormalVideosFragment(Context context) {
        appContext = context;
    }

    /** For the system, which builds the fragment again when its screen is recreated. */
    public NormalVideosFragment() {
    }

    Cursor cursor = null;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    /**
     * Null until initImageLoader runs in onCreateView, which is why M() checks for null before
     * freeing its memory.
     */
    ImageLoader imageLoader;

    /**
     * Reads appContext, so appContext must be set before this runs. It sets up the library
     * singleton as follows: bitmaps are held through weak references, images are cached in memory
     * and on disk, each one is scaled to the exact size of its view, and each fades in over 200
     * milliseconds.
     */
    private void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(appContext);
        config.memoryCache(new WeakMemoryCache());
        DisplayImageOptions.Builder displayOptions = new DisplayImageOptions.Builder();
        displayOptions.cacheInMemory(true);
        displayOptions.cacheOnDisk(true);
        displayOptions.imageScaleType(ImageScaleType.EXACTLY);
        displayOptions.displayer(new FadeInBitmapDisplayer(200));
        config.defaultDisplayImageOptions(displayOptions.build());
        ImageLoaderConfiguration cnfg = config.build();

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(cnfg);
    }

    @Override
    public void M() {
        // Clears the keep-screen-on window flag before the base call, then empties the loader's
        // memory cache and stops its running display tasks when a loader exists.
        c().getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.M();
        if (imageLoader != null) {

            imageLoader.clearMemoryCache();
            imageLoader.stop();
        }
    }

    @Override
    public void R() {
        // Only the base call; unlike the animated list, nothing here sets up the image loader
        // again.
        super.R();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView;

        this.inflater = inflater;

        rootView = inflater.inflate(R.layout.fragment, parent, false);

        // Walks from the last index down so that each remove(k) still points at an existing
        // element; SelectionHolder.selectedItems ends up empty.
        for (int k = SelectionHolder.selectedItems
                .size() - 1; k >= 0; k--)
            SelectionHolder.selectedItems
                    .remove(k);
        // Must come before initImageLoader, which reads appContext.
        appContext = c();
        initImageLoader();
        // Clearing first stops entries from an earlier onCreateView from piling up in the rebuilt
        // list.
        videoUris.clear();

        recyclerView = (RecyclerView) rootView
                .findViewById(R.id.my_recycler_view);
        // A span count of 1 lays the grid out as a single column.
        layoutManager = new GridLayoutManager(appContext, 1);
        recyclerView.setLayoutManager(layoutManager);

        String folder = w().getString(R.string.folder);
        String[] projection = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED};

        // The pattern matches the folder string anywhere in the path, including subfolders. For
        // example, with a folder string of "Movies", both "/Movies/clip.mp4" and
        // "/Movies/sub/clip.mp4" match. Rows come back with the latest DATE_TAKEN first.
        cursor = appContext
                .getContentResolver()
                .query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection, MediaStore.Video.Media.DATA + " like ? ",
                        new String[]{"%" + folder + "%"},
                        MediaStore.Video.Media.DATE_TAKEN + " DESC");

        if (cursor != null) {

            while (cursor.moveToNext()) {
                int videoId = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Video.Media._ID));
                String filename = cursor
                        .getString(cursor
                                .getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                // animated videos are listed in the other tab
                if (!filename.contains("Animatedvideo")) {

                    videoUris
                            .add(Uri
                                    .withAppendedPath(
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                            "" + videoId).toString());
                    // Logs the list's first entry each time a row is kept, not the entry just
                    // added.
                    Log.v("mycreationpath", "hello" + videoUris.get(0).toString());
                }
            }
            cursor.close();
        }
        // Built after the loop, so the adapter starts with the full list.
        adapter = new NormalVideoAdapter(c(), imageLoader, videoUris, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NormalItemClickListener(this));
        return rootView;
    }


    /**
     * Queries the given content URI for the DATA column and returns that value from the first row,
     * which is the file path, or null when the query returns no row. MediaStore.Images.Media.DATA
     * names the same _data column that video rows carry.
     */
    public String getPathFromUri(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = c().getContentResolver().query(contentUri, proj,
                null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.e("", "on attch");
    }


    /**
     * Starts the ad path for one row. It shows a loading dialog that cannot be cancelled, then
     * asks for an interstitial for AdConfig.interstitialAdUnitId. Closing the dialog and starting
     * the player are left to NormalInterstitialListener.
     */
    public void showAdAndPlay(final int position) {
        final LoadingDialog dialog = new LoadingDialog();
        dialog.setCancelable(false);
        dialog.show(c().getFragmentManager(), "");
        final InterstitialAd interstitial = new InterstitialAd(c());
        interstitial.setAdUnitId(AdConfig.interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new NormalInterstitialListener(this, interstitial, dialog, position));
    }
}

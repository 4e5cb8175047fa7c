/*
 * Robolectric tests of the two video lists and of playback. Files are created under external
 * storage with chosen modification times, the screen is started, and the row names and the started
 * player intents are checked. The ad flags are reset after each test because they are static.
 */
package brabevo.jamsco.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_activity.moviemaker_VideoViewActivity;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash.AdConfig;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.VideoStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void saveVideos() throws Exception {
        Robolectric.setupContentProvider(VideoStore.class, "media");
        // Times are given in seconds. Only files directly in MovieMaker should show in the plain
        // tab, newest first, and only files in MovieMaker/AnimatedVideo in the animated tab. The
        // Old and Camera files must be left out.
        video("MovieMaker/older.mp4", 1000);
        video("MovieMaker/newest.mp4", 3000);
        video("MovieMaker/Old/Animatedvideo_1.mp4", 2000);
        video("MovieMaker/AnimatedVideo/Animatedvideo_2.mp4", 4000);
        video("Camera/other.mp4", 5000);
    }

    @After
    public void reset() {
        AdConfig.adsRemoved = false;
        AdRequest.noFill = false;
    }

    private void video(String path, long modified) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        // setLastModified takes milliseconds, so 3000 seconds becomes 3,000,000 ms.
        file.setLastModified(modified * 1000);
    }

    private static List<View> rows(myCreationtabActivity activity) {
        // Expects the recycler view's first child to be the list, with each row holding the item
        // view as its first child.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.my_recycler_view)).getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((ViewGroup) list.getChildAt(i)).getChildAt(0));
        }
        return rows;
    }

    private static List<String> names(myCreationtabActivity activity) {
        List<String> names = new ArrayList<>();
        for (View row : rows(activity)) {
            names.add(((TextView) row.findViewById(R.id.video_name)).getText().toString());
        }
        return names;
    }

    private static myCreationtabActivity start() {
        myCreationtabActivity activity = Robolectric.buildActivity(myCreationtabActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String played() {
        // Consumes the next started intent, so each call checks a different start; it fails unless
        // that start was the player.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(moviemaker_VideoViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("videourl");
    }

    @Test
    public void plainTabListsTheFolderNewestFirstAndAnimatedTabItsSubfolder() {
        myCreationtabActivity activity = start();
        // newest.mp4 (3000) comes before older.mp4 (1000). Animatedvideo_1 in Old is left out even
        // though its name matches.
        assertEquals(List.of("newest.mp4", "older.mp4"), names(activity));
        activity.secondTabIcon.performClick();
        assertEquals(List.of("Animatedvideo_2.mp4"), names(activity));
    }

    @Test
    public void tapPlaysTheRowAfterTheAdOrAtOnceWithoutOne() {
        myCreationtabActivity activity = start();
        // The tap alone starts nothing; the player starts only after the queued main-thread work
        // has run.
        rows(activity).get(0).performClick();
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertNull(activity.getFragmentManager().findFragmentByTag(""));
        assertEquals(new File(storage, "MovieMaker/newest.mp4").getAbsolutePath(), played());

        // With no fill the ad never shows, yet the tapped video still plays once the looper runs.
        AdRequest.noFill = true;
        activity.secondTabIcon.performClick();
        rows(activity).get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(new File(storage, "MovieMaker/AnimatedVideo/Animatedvideo_2.mp4").getAbsolutePath(), played());

        // With ads removed, the player starts at once, without idling the looper.
        AdConfig.adsRemoved = true;
        rows(activity).get(0).performClick();
        assertEquals(new File(storage, "MovieMaker/AnimatedVideo/Animatedvideo_2.mp4").getAbsolutePath(), played());
    }

    @Test
    public void playerPlaysTheGivenPath() {
        Intent intent = new Intent().putExtra("videourl", "/sdcard/MovieMaker/newest.mp4");
        moviemaker_VideoViewActivity player = Robolectric.buildActivity(moviemaker_VideoViewActivity.class, intent).setup().get();
        // The player sets its VideoView as the only child of the content frame.
        VideoView view = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("/sdcard/MovieMaker/newest.mp4", shadowOf(view).getVideoPath());
        // START means that start was called on the view.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }
}

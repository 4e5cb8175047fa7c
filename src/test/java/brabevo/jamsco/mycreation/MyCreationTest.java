/*
 * Robolectric tests of the My Creation screen. They cover which tab fragment is shown and how the
 * tab icons follow it, the shared selection being emptied, the tabs surviving recreation, and the
 * native ad filling in or staying empty. Each test first registers the media content provider.
 * Afterwards it resets the two ad flags, which are static and would otherwise carry over into the
 * next test.
 */
package brabevo.jamsco.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash.AdConfig;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_util.SelectionHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

import media.VideoStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    @Before
    public void registerMediaStore() {
        // Registered under the media authority, so the screen's media-store queries reach
        // VideoStore.
        Robolectric.setupContentProvider(VideoStore.class, "media");
    }

    @After
    public void reset() {
        // Both flags are statics shared across tests; without this reset, one test's setting would
        // change the next test's ads.
        AdConfig.adsRemoved = false;
        AdRequest.noFill = false;
    }

    private static myCreationtabActivity start() {
        myCreationtabActivity activity = Robolectric.buildActivity(myCreationtabActivity.class).setup().get();
        // Runs whatever the setup posted to the main looper, so the views are in their settled
        // state before any assertion.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int icon(android.widget.ImageView view) {
        // Compares drawables by the resource they were loaded from, since drawables have no useful
        // equality of their own.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwitchThePageAndShowWhichIsSelected() {
        myCreationtabActivity activity = start();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.viewpager) instanceof NormalVideosFragment);
        activity.secondTabIcon.performClick();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.viewpager) instanceof AnimatedVideosFragment);
        // After the second tab is selected, the first shows its out icon and the second its in
        // icon; moving the pager back swaps them again.
        assertEquals(R.drawable.normal_out, icon(activity.firstTabIcon));
        assertEquals(R.drawable.animated_in, icon(activity.secondTabIcon));
        activity.viewPager.setCurrentItem(0);
        assertEquals(R.drawable.normal_in, icon(activity.firstTabIcon));
        assertEquals(R.drawable.animated_out, icon(activity.secondTabIcon));
        assertEquals("My Creation", activity.titleView.getText().toString());
        // The secondary button must leave the screen open; only the back button finishes it.
        activity.secondaryButton.performClick();
        assertTrue(!activity.isFinishing());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTabClearsTheWholeSelectionWhenItShows() {
        SelectionHolder.selectedItems.addAll(List.of("a", "b", "c"));
        myCreationtabActivity activity = start();
        // Opening the screen empties the three items added beforehand, and switching tabs empties
        // the refilled list again.
        assertEquals(List.of(), SelectionHolder.selectedItems);
        SelectionHolder.selectedItems.addAll(List.of("a", "b", "c"));
        activity.secondTabIcon.performClick();
        assertEquals(List.of(), SelectionHolder.selectedItems);
    }

    @Test
    public void theTabsComeBackWhenTheScreenIsRecreated() {
        // the system builds the tab shown again on its own, first the plain one, then the animated one
        ActivityController<myCreationtabActivity> screen = Robolectric.buildActivity(myCreationtabActivity.class).setup().recreate();
        // Even with the animated tab chosen before recreation, findFragmentById afterwards returns
        // the plain tab's fragment.
        screen.get().secondTabIcon.performClick();
        myCreationtabActivity activity = screen.recreate().get();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.viewpager) instanceof NormalVideosFragment);
    }

    @Test
    public void nativeAdFillsAdUnifiedUnlessAdsAreRemoved() {
        myCreationtabActivity activity = start();
        LinearLayout holder = activity.findViewById(R.id.nativeAdContainer);
        // With ads allowed, exactly one ad view fills the holder and its headline comes from the
        // loaded ad, while adContainer stays gone in both cases.
        assertEquals(1, holder.getChildCount());
        assertEquals("Sample ad", ((TextView) holder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        // Set before a new screen is built, so that this screen starts with ads removed and its
        // holder stays empty.
        AdConfig.adsRemoved = true;
        activity = start();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertEquals(View.GONE, activity.adContainer.getVisibility());
    }

    @Test
    public void missingAssetsHideTheirViewsAndALaterAdReplacesTheEarlier() {
        // With no fill the holder stays empty, so the test then drives the loaded listener by
        // hand.
        AdRequest.noFill = true;
        myCreationtabActivity activity = start();
        LinearLayout holder = activity.findViewById(R.id.nativeAdContainer);
        assertEquals(0, holder.getChildCount());
        NativeAdLoadedListener listener = new NativeAdLoadedListener(activity, holder);
        // An ad whose optional assets are all null: the icon view must become GONE, the price,
        // store, stars and advertiser views INVISIBLE, and the media view GONE.
        UnifiedNativeAd bare = new UnifiedNativeAd();
        bare.icon = null;
        bare.price = null;
        bare.store = null;
        bare.starRating = null;
        bare.advertiser = null;
        listener.onUnifiedNativeAdLoaded(bare);
        assertEquals(View.GONE, holder.findViewById(R.id.ad_app_icon).getVisibility());
        for (int id : new int[]{R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, holder.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, holder.findViewById(R.id.ad_media).getVisibility());
        // A second ad on the same listener must replace the first, leaving one child. With only
        // the headline set, the new ad's own values give a price of Free and four stars.
        UnifiedNativeAd full = new UnifiedNativeAd();
        full.headline = "Second";
        listener.onUnifiedNativeAdLoaded(full);
        assertEquals(1, holder.getChildCount());
        assertEquals("Second", ((TextView) holder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, holder.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals("Free", ((TextView) holder.findViewById(R.id.ad_price)).getText().toString());
        // The third argument is the allowed float tolerance.
        assertEquals(4.0f, ((RatingBar) holder.findViewById(R.id.ad_stars)).getRating(), 0.01f);
    }
}

/*
 * Robolectric tests of AD_SecStartActivity: its three image buttons, the permission request it
 * makes on creation, and its more-apps grid. reset() starts SettingsServer and clears the static
 * images list and launchCount, which live across activities and tests, so each test decides
 * whether the list must be fetched. The static cards helpers flatten the grid's rows into one
 * ordered list, and ExitActivityTest uses them as well. Every store link is checked twice: once as
 * a recorded intent, then with Robolectric's activity check on, to reach the 'no Google Play'
 * toast.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.Waits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class SecStartActivityTest {

    @Before
    public void reset() throws Exception {
        SettingsServer.start();
        AD_SecStartActivity.images.clear();
        // Zero keeps a launch in these tests away from the refetch that the grid test sets up by
        // starting from 9.
        AD_SecStartActivity.launchCount = 0;
        AppConfig.showSecStartImages = true;
    }

    /** The cards of a more-apps grid, in order. */
    static List<View> cards(AD_SecStartActivity activity) {
        // The recycler's first child is the container whose children are the rows.
        return cards((ViewGroup) activity.recyclerView.getChildAt(0));
    }

    /**
     * Reads row by row and left to right within a row, so index 2 here is the third card, which
     * the grid test matches against images.get(2).
     */
    static List<View> cards(ViewGroup rows) {
        List<View> cards = new ArrayList<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            // Every child of rows must be a ViewGroup, or this cast throws ClassCastException.
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                cards.add(row.getChildAt(c));
            }
        }
        return cards;
    }

    @Test
    public void buttonsOpenTheThirdScreenTheDeveloperAndTheStorePage() {
        // Set before the activity starts, since the expected developer URL is built from this id.
        AppConfig.developerId = "Dev";
        AD_SecStartActivity activity = Robolectric.buildActivity(AD_SecStartActivity.class).setup().get();
        activity.findViewById(R.id.secondImage).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // next start.
        Intent developer = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=Dev", developer.getDataString());
        activity.findViewById(R.id.thirdImage).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // From here startActivity throws when no activity resolves the intent, so the same click
        // gives the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.thirdImage).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.mainImage).performClick();
        // mainImage must both start AD_ThirdStartActivity and finish this screen.
        assertEquals(AD_ThirdStartActivity.class.getName(), Waits.nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sixPermissionsAreAskedAndAskedAgainWhenRefused() {
        AD_SecStartActivity activity = Robolectric.buildActivity(AD_SecStartActivity.class).setup().get();
        // The activity asks on creation, and the shadow keeps that request as the last one.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(6, first.requestedPermissions.length);
        // CAMERA alone refused, the rest granted
        int[] refused = new int[6];
        // An int[6] starts all 0, which is PERMISSION_GRANTED, so only index 2 becomes
        // PERMISSION_DENIED.
        refused[2] = PackageManager.PERMISSION_DENIED;
        // A rationale of true means the user can still be prompted, so the activity is expected to
        // ask again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        activity.onRequestPermissionsResult(1, first.requestedPermissions, refused);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // assertNotSame proves that a new request was made, rather than the first one being left
        // in place.
        assertNotSame(first, again);
        activity.onRequestPermissionsResult(1, again.requestedPermissions, new int[6]);
        // With every answer granted, no further request is made, so the last request is still the
        // same object.
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
        // refused for good (or by the system itself): the answer comes at once, so it is not asked again
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", false);
        activity.onRequestPermissionsResult(1, again.requestedPermissions, refused);
        // The refusal array is the same as before; only the rationale changed, and that alone
        // stops the repeat.
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void gridListsTheOtherAppsAndACardOpensItsLink() throws Exception {
        // the tenth launch fetches the list again, and the answer replaces what it holds
        MoreAppItem earlier = new MoreAppItem();
        earlier.setAppName("Earlier");
        earlier.setAppLink("https://example.com/earlier");
        AD_SecStartActivity.images.add(earlier);
        // 9 becomes the tenth launch once the activity starts, and the stale Earlier item is in
        // the list waiting to be replaced.
        AD_SecStartActivity.launchCount = 9;
        AD_SecStartActivity activity = Robolectric.buildActivity(AD_SecStartActivity.class).setup().get();
        // More than one item means the answer has arrived, and the three cards below show that
        // Earlier was dropped rather than kept as a fourth.
        Waits.until(() -> AD_SecStartActivity.images.size() > 1);
        List<View> cards = cards(activity);
        assertEquals(3, cards.size());
        List<String> names = new ArrayList<>();
        for (MoreAppItem item : AD_SecStartActivity.images) {
            names.add(item.getAppName());
        }
        // Sorted, so the check does not depend on the order the server lists the apps in.
        Collections.sort(names);
        assertEquals(Arrays.asList("Collage Maker", "Music Player", "Photo Editor"), names);
        assertEquals(AD_SecStartActivity.images.get(2).getAppName(), ((TextView) cards.get(2).findViewById(0x7f0901f0)).getText());
        // card colours go by position: 0 and 6 the first background, 1 and 4 the third
        assertEquals(0x7f07005f, shadowOf(cards.get(0).getBackground()).getCreatedFromResId());
        assertEquals(0x7f070061, shadowOf(cards.get(1).getBackground()).getCreatedFromResId());
        cards.get(2).performClick();
        // A card's click uses its item's own link as the intent data.
        assertEquals(AD_SecStartActivity.images.get(2).getAppLink(), shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, the same card click fails to resolve and falls back to the
        // toast.
        cards.get(2).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests of AD_ExitActivity's more-apps grid, its rate-or-exit dialog and the native ad
 * inside that dialog. reset() starts SettingsServer and puts back statics that outlive a test: the
 * shared AD_SecStartActivity.images list and the AppConfig flags. start() then builds a fresh,
 * fully set-up activity. Cards are counted through SecStartActivityTest.cards, so both grids are
 * read the same way. Waits.until holds a test until the background fetch has filled the shared
 * list.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Before
    public void reset() throws Exception {
        SettingsServer.start();
        // Emptied so the first activity must fetch the list rather than reuse what an earlier test
        // left in it.
        AD_SecStartActivity.images.clear();
        AppConfig.showExitImages = true;
        AppConfig.showExitDialog = true;
        AppConfig.hideAds = false;
    }

    private AD_ExitActivity start() {
        // setup() runs create, start, resume and visible, so views are laid out and listeners are
        // set before a test clicks anything.
        return Robolectric.buildActivity(AD_ExitActivity.class).setup().get();
    }

    private static int cardCount(AD_ExitActivity activity) {
        return SecStartActivityTest.cards((ViewGroup) activity.recyclerView.getChildAt(0)).size();
    }

    @Test
    public void gridShowsTheSharedListOrFetchesIt() throws Exception {
        AD_ExitActivity fetched = start();
        // The served list has three apps, so a size of three on the static list means the fetch
        // has landed.
        Waits.until(() -> AD_SecStartActivity.images.size() == 3);
        assertEquals(3, cardCount(fetched));
        AD_SecStartActivity.images.remove(0);
        // A second activity shows the two items the shared list now holds, with no wait for
        // another fetch.
        assertEquals(2, cardCount(start()));
    }

    @Test
    public void dialogRatesOrClosesAndTheBackKeyDismissesIt() {
        AD_ExitActivity activity = start();
        activity.firstButton.performClick();
        assertTrue(activity.dialog.isShowing());
        assertEquals("♥ For using Movie Maker ♥", ((TextView) activity.dialog.findViewById(R.id.title)).getText().toString());
        activity.dialog.findViewById(R.id.yes_button).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // With activity checks on, startActivity throws when nothing resolves the market link, so
        // the same click now gives the not-found toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.dialog.findViewById(R.id.yes_button).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        activity.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.dialog.findViewById(R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondButtonClosesTheTaskAndTheNativeAdShows() throws Exception {
        AD_ExitActivity activity = start();
        Waits.until(() -> AD_SecStartActivity.images.size() == 3);
        // 20 ms more lets the native ad load into the dialog's container.
        Waits.forMillis(20);
        assertEquals(View.VISIBLE, activity.dialog.findViewById(R.id.nativeAdContainer).getVisibility());
        TemplateView template = activity.findViewById(R.id.my_template);
        assertEquals("Sample ad", ((TextView) template.getChildAt(1)).getText().toString());
        // the default screen shows a row of cards and, below the template, both buttons
        View row = ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildAt(0);
        // A row with a real height that fits inside the recycler shows that the template did not
        // squeeze the grid to nothing.
        assertTrue(row.getHeight() > 0 && activity.recyclerView.getHeight() >= row.getHeight());
        assertTrue(((View) activity.secondButton.getParent()).getBottom() <= activity.findViewById(android.R.id.content).getHeight());
        activity.secondButton.performClick();
        assertTrue(activity.isFinishing());
    }
}

// Stand-in for androidx.appcompat.app.AppCompatActivity: getSupportActionBar() is the action bar
// (null without one).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public ActionBar getSupportActionBar() {
        // New wrapper per call; androidx returns one kept instance.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public static class ActionBar {
        private final android.app.ActionBar bar;

        ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        public void hide() {
            bar.hide();
        }
    }
}

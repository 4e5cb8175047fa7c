// Stand-in for androidx.appcompat.app.AppCompatActivity: u() is the action bar (null without one),
// whose j() hides it.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public ActionBar u() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public static class ActionBar {
        private final android.app.ActionBar bar;

        ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        public void j() {
            bar.hide();
        }
    }
}

// Stand-in for androidx.fragment.app.FragmentActivity: an android.app.Activity whose
// getSupportFragmentManager() hands out its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // Builds a new wrapper over the framework's fragment manager on each call, unlike the
        // library, which always returns the activity's one support manager.
        return new FragmentManager(getFragmentManager());
    }
}

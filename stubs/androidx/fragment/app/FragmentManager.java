// Stand-in for androidx.fragment.app.FragmentManager: the framework's fragment manager of an activity.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager fragments;

    FragmentManager(android.app.FragmentManager fragments) {
        this.fragments = fragments;
    }
}

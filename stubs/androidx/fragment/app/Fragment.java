// Stand-in for androidx.fragment.app.Fragment, built on android.app.Fragment. c() is its activity,
// w() its resources; M(), R(), S() and T() are called on destroy, resume, start and stop.
package androidx.fragment.app;

import android.content.res.Resources;

/**
 * Extends the framework Fragment, which androidx's Fragment does not.
 */
public class Fragment extends android.app.Fragment {

    public FragmentActivity c() {
        return (FragmentActivity) getActivity();
    }

    public Resources w() {
        return getResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        M();
    }

    @Override
    public void onResume() {
        super.onResume();
        R();
    }

    @Override
    public void onStart() {
        super.onStart();
        S();
    }

    @Override
    public void onStop() {
        super.onStop();
        T();
    }

    public void M() {
    }

    public void R() {
    }

    public void S() {
    }

    public void T() {
    }
}

// Stand-in for androidx.fragment.app.FragmentPagerAdapter: getItem(position) builds the page,
// getCount() counts the pages. Pages are always rebuilt, so every position reads as POSITION_NONE.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    public static final int POSITION_NONE = -2;
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /**
     * Always POSITION_NONE here, unlike the library, whose default is POSITION_UNCHANGED.
     */
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** Puts the page at this position into the container, in place of the one it showed. */
    public void show(ViewGroup container, int position) {
        manager.fragments.beginTransaction().replace(container.getId(), getItem(position)).commit();
        finishUpdate(container);
    }

    /** Finishes the update: the pending page change is carried out now. */
    public void finishUpdate(ViewGroup container) {
        manager.fragments.executePendingTransactions();
    }
}

package brabevo.jamsco.mycreation;

import androidx.viewpager.widget.ViewPager;

/**
 * Static holders for the tab screen's pager and its adapter. myCreationtabActivity.onCreate
 * assigns both, and its onDestroy clears them.
 */
public class SharedTabState {

    public static ViewPager viewPager;
    public static myCreationtabActivity.TabPagerAdapter pagerAdapter;

}

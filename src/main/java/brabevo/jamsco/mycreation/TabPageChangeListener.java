/*
 * Keeps the two tab icons in step with the pager whenever a page is selected, whether by a swipe
 * or by setCurrentItem from the icon listeners; the scroll callbacks do nothing.
 */
package brabevo.jamsco.mycreation;

import androidx.viewpager.widget.ViewPager;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final myCreationtabActivity activity;

    TabPageChangeListener(myCreationtabActivity a) {
        activity = a;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads getCurrentItem instead of the position argument. Page 0 gets normal_in and
        // animated_out, page 1 gets the opposite pair, and any other index leaves both icons as
        // they are.
        int pos = activity.viewPager.getCurrentItem();
        switch (pos) {
            case 0: {
                activity.firstTabIcon.setImageResource(R.drawable.normal_in);
                activity.secondTabIcon.setImageResource(R.drawable.animated_out);
                break;
            }
            case 1: {
                activity.firstTabIcon.setImageResource(R.drawable.normal_out);
                activity.secondTabIcon.setImageResource(R.drawable.animated_in);
                break;

            }
        }
    }
}

/*
 * Moves the pager to page 0 and sets the first-tab-selected icon pair, the same pair that
 * TabPageChangeListener applies when page 0 becomes current.
 */
package brabevo.jamsco.mycreation;

import android.view.View;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

class FirstTabClickListener implements View.OnClickListener {

    final myCreationtabActivity activity;

    FirstTabClickListener(myCreationtabActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(0);
        activity.firstTabIcon.setImageResource(R.drawable.normal_in);
        activity.secondTabIcon.setImageResource(R.drawable.animated_out);
    }
}

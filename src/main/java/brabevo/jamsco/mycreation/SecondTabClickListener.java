/*
 * Moves the pager to page 1 and sets the second-tab-selected icon pair, the same pair that
 * TabPageChangeListener applies when page 1 becomes current.
 */
package brabevo.jamsco.mycreation;

import android.view.View;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

class SecondTabClickListener implements View.OnClickListener {

    final myCreationtabActivity activity;

    SecondTabClickListener(myCreationtabActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(1);
        activity.firstTabIcon.setImageResource(R.drawable.normal_out);
        activity.secondTabIcon.setImageResource(R.drawable.animated_in);
    }
}

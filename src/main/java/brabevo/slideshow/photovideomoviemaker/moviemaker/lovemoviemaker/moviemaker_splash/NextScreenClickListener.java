/*
 * Leaves the second start screen for the third one when its view is clicked, finishing the current
 * activity so it is removed from the back stack.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.Intent;
import android.view.View;

class NextScreenClickListener implements View.OnClickListener {
    final AD_SecStartActivity activity;

    NextScreenClickListener(AD_SecStartActivity secStartActivity) {
        this.activity = secStartActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, AD_ThirdStartActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}

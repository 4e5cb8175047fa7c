/*
 * Finishes the given tab activity when the view it is set on is clicked.
 */
package brabevo.jamsco.mycreation;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final myCreationtabActivity activity;

    BackClickListener(myCreationtabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

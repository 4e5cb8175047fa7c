/*
 * A click listener whose onClick does nothing; the tab activity sets it on its option button.
 */
package brabevo.jamsco.mycreation;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final myCreationtabActivity activity;

    EmptyClickListener(myCreationtabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}

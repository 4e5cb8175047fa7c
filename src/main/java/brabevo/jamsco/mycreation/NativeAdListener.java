/*
 * Subclasses the ads SDK's AdListener and overrides only the failure callback, so every other ad
 * event keeps the parent's default behaviour.
 */
package brabevo.jamsco.mycreation;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The ad listener of My Creation's native ad loader. Failures are only logged; the placeholder
 * stays where no ad came.
 */
class NativeAdListener extends AdListener {

    final myCreationtabActivity activity;

    NativeAdListener(myCreationtabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("admob native", "Failed to load: " + errorCode);
    }
}

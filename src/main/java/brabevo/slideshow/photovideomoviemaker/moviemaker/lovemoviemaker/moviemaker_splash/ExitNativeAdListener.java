/*
 * Receives native ad events for the exit screen: clicks, closes and load failures are logged at
 * error level under the tag "Dk's", and the other events only run the base AdListener behaviour.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class ExitNativeAdListener extends AdListener {
    final AD_ExitActivity activity;

    ExitNativeAdListener(AD_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Dk's", "native click : ");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Dk's", "native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The int is the ad SDK's error code, logged as is; unlike the other overrides, this one
        // does not call super.
        Log.e("Dk's", "Failed to load native: " + i);
    }
}

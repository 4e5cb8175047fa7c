/*
 * Drives the interstitial requested by AD_ThirdStartActivity.showInterstitialAd: it shows the ad
 * as soon as it loads and leads to the creations screen after the ad closes or fails to load.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import brabevo.jamsco.mycreation.myCreationtabActivity;

/**
 * Listener for the ad from showInterstitialAd. Both onAdFailedToLoad and onAdClosed open
 * myCreationtabActivity. The loading dialog is dismissed in onAdFailedToLoad and onAdLoaded.
 */
class ThirdStartAdListener extends AdListener {

    final InterstitialAd interstitialAd;
    final LoadingDialog dialog;
    final AD_ThirdStartActivity activity;

    ThirdStartAdListener(AD_ThirdStartActivity activity, InterstitialAd interstitialAd, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.dialog = loadingDialog;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + i);
        activity.startActivity(new Intent(activity, myCreationtabActivity.class));
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        // Shown before the loading dialog is dismissed, so the screen underneath is not left bare
        // between the two.
        this.interstitialAd.show();
        this.dialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void onAdClosed() {
        // Runs only after the user closes a shown ad; the hub stays in the back stack beneath the
        // new screen.
        activity.startActivity(new Intent(activity, myCreationtabActivity.class));
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }
}

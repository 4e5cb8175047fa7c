/*
 * Listens to the interstitial that is loaded before a video from the normal list plays. When the
 * ad loads, it is shown and the loading dialog is closed. When loading fails, the dialog is closed
 * and the player opens at once. Otherwise the player opens only after the shown ad is closed. Both
 * paths look up NormalVideosFragment.videoUris at position, turn it into a file path through
 * getPathFromUri, and send it as "videourl" with "fromList" set to true.
 */
package brabevo.jamsco.mycreation;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_activity.moviemaker_VideoViewActivity;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash.LoadingDialog;

/**
 * Starts the player for one fixed list position, both when the ad fails to load and when it closes.
 */
class NormalInterstitialListener extends AdListener {

    final NormalVideosFragment fragment;
    final InterstitialAd interstitial;
    /**
     * Closed on load or on failure, never on close, because by then it is already gone.
     */
    final LoadingDialog dialog;
    /**
     * An index into the static videoUris list, read when the callback runs and not when the row
     * was tapped, so that list must not be rebuilt in between.
     */
    final int position;

    NormalInterstitialListener(
            NormalVideosFragment fragment,
            InterstitialAd interstitial,
            LoadingDialog dialog,
            int position) {
        this.fragment = fragment;
        this.interstitial = interstitial;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onAdFailedToLoad(int p1) {
        dialog.dismiss();
        Log.e("admob Fail to load", ":-" + p1);
        Intent intndplayvideo = new Intent(
                fragment.c(),
                moviemaker_VideoViewActivity.class);
        String path = fragment.getPathFromUri(Uri
                .parse(NormalVideosFragment.videoUris.get(position)));
        // If getPathFromUri found no row, the null path becomes the text "null" through the string
        // concatenation.
        intndplayvideo.putExtra("videourl", path + "");
        intndplayvideo.putExtra("fromList", true);
        fragment.startActivity(intndplayvideo);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        // The video is not started here; it waits for onAdClosed so that the ad plays first.
        interstitial.show();
        dialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
        Intent intndplayvideo = new Intent(
                fragment.c(),
                moviemaker_VideoViewActivity.class);
        String path = fragment.getPathFromUri(Uri
                .parse(NormalVideosFragment.videoUris.get(position)));
        intndplayvideo.putExtra("videourl", path + "");
        intndplayvideo.putExtra("fromList", true);
        fragment.startActivity(intndplayvideo);
    }
}

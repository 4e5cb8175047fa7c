/*
 * Decides what a tap on a row of the normal list does. While AdConfig.adsRemoved is false, it
 * passes the position to showAdAndPlay, which plays the video after an interstitial. Otherwise it
 * opens the player straight away, with the same "videourl" and "fromList" extras that the ad
 * listener sends.
 */
package brabevo.jamsco.mycreation;

import adapter.NormalVideoAdapter;

import android.content.Intent;
import android.net.Uri;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_activity.moviemaker_VideoViewActivity;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash.AdConfig;

class NormalItemClickListener implements NormalVideoAdapter.OnItemClickListener {

    final NormalVideosFragment fragment;

    NormalItemClickListener(NormalVideosFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(final int position) {
        if (!AdConfig.adsRemoved) {
            fragment.showAdAndPlay(position);
        } else {
            Intent intndplayvideo = new Intent(
                    fragment.c(),
                    moviemaker_VideoViewActivity.class);
            // The adapter's row position is used directly as the index into the static videoUris
            // list, which was given to that adapter.
            String path = fragment.getPathFromUri(Uri
                    .parse(NormalVideosFragment.videoUris.get(position)));
            intndplayvideo.putExtra("videourl", path + "");
            intndplayvideo.putExtra("fromList", true);
            fragment.startActivity(intndplayvideo);
        }
    }
}

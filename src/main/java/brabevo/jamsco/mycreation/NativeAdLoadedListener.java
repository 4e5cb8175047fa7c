/*
 * Builds the view for a loaded unified native ad and places it in the container given to the
 * constructor. It hides the activity's adContainer and inflates the ad layout. It then picks the
 * media view for a video ad, or else the image view showing the first image. Next it registers
 * each asset view with the UnifiedNativeAdView and fills in the text and optional assets, and only
 * then binds the ad with setNativeAd. A missing icon is hidden with GONE; a missing price, store,
 * star rating or advertiser is hidden with INVISIBLE.
 */
package brabevo.jamsco.mycreation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final myCreationtabActivity activity;
    final LinearLayout container;

    NativeAdLoadedListener(myCreationtabActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The activity's adContainer is hidden as soon as any ad arrives; the new ad view goes
        // into the separate container passed to the constructor.
        activity.adContainer.setVisibility(View.GONE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        VideoController vc = unifiedNativeAd.getVideoController();
        // Registered before the branch below, so that this ad's video events reach
        // NativeAdCallback.
        vc.setVideoLifecycleCallbacks(new NativeAdCallback(this));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // show the video when the ad has one, otherwise its first image
        if (vc.hasVideoContent()) {

            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            // With no video content, the image view shows the first entry of getImages() and the
            // media view is removed from the layout.
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            NativeAd.Image image =
                    unifiedNativeAd.getImages().get(0);
            mainImageView.setImageDrawable(image.getDrawable());
        }

        // Each view is registered as a particular asset, so the getters used below return these
        // same views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        if (unifiedNativeAd.getIcon() == null) {
            // GONE takes the icon out of the layout, so the views beside it can use its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            // INVISIBLE keeps the price slot's space, so the layout does not shift when the ad has
            // no price; store, stars and advertiser follow the same rule.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view is set and filled, so the ad is bound to the finished
        // view.
        adView.setNativeAd(unifiedNativeAd);

        // Removing the old children first means that a later load replaces the earlier ad view
        // instead of adding a second one.
        container.removeAllViews();
        container.addView(adView);

    }
}

// Stand-in for the ads SDK: a native ad. The stand-in's plain ad has text assets, one solid-colour
// image and icon, and no video.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    private final VideoController videoController = new VideoController();
    /**
     * Every ad carries these fixed assets in public fields, which can be overwritten; the SDK's ad
     * exposes them only through getters.
     */
    public List<NativeAd.Image> images = new ArrayList<>(Collections.singletonList(new NativeAd.Image(new ColorDrawable(0xFF90CAF9))));
    public NativeAd.Image icon = new NativeAd.Image(new ColorDrawable(0xFF1565C0));
    public String headline = "Sample ad";
    public String body = "An ad from the ad service stand-in.";
    public String callToAction = "Open";
    public String price = "Free";
    public String store = "App store";
    public Double starRating = 4.0;
    public String advertiser = "Advertiser";

    public VideoController getVideoController() {
        return videoController;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }
}

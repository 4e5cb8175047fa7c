// Stand-in for the ads SDK: loads a native ad and hands it to the builder's listener, or reports
// the failed load to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // Each load builds a fresh placeholder ad, and a failure always reports
        // ERROR_CODE_NO_FILL.
        request.answer(builder.context, () -> builder.adLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd()),
                () -> builder.listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        final Context context;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded;
        AdListener listener = new AdListener();

        /**
         * The ad unit id is ignored, so every unit gets the same ad, unlike the SDK, which serves
         * that unit's ads.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded) {
            this.adLoaded = adLoaded;
            return this;
        }

        /** The stand-in's ads hold no video, so the options change nothing. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

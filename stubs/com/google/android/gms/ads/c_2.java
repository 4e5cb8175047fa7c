// Stand-in for the ads SDK: the short name of AdLoader (a(request) loads) and of its builder a_2.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class c_2 extends AdLoader {

    c_2(a_2 builder) {
        super(builder);
    }

    public void a(d_2 request) {
        loadAd(request);
    }

    public static class a_2 extends AdLoader.Builder {

        public a_2(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public a_2 a(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded) {
            forUnifiedNativeAd(adLoaded);
            return this;
        }

        public a_2 a(com.google.android.gms.ads.formats.c_2 options) {
            withNativeAdOptions(options);
            return this;
        }

        public a_2 a(b_2 listener) {
            withAdListener(listener);
            return this;
        }

        @Override
        public c_2 a() {
            return new c_2(this);
        }
    }
}

// Stand-in for the ads SDK: the short name of NativeAdOptions, built by c_2.a_2().a(options).a().
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.o_2;

public class c_2 extends NativeAdOptions {

    public static class a_2 {
        public a_2 a(o_2 options) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}

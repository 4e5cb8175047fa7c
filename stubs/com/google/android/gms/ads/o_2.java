// Stand-in for the ads SDK: the short name of VideoOptions, built by o_2.a_2().a().
package com.google.android.gms.ads;

public class o_2 extends VideoOptions {

    public static class a_2 {
        public o_2 a() {
            return new o_2();
        }
    }
}

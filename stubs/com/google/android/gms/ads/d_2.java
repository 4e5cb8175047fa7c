// Stand-in for the ads SDK: the short name of AdRequest, built by d_2.a_2().a().
package com.google.android.gms.ads;

public class d_2 extends AdRequest {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}

// Stand-in for the ads SDK: the short name of AdListener, where a(code) is the failed load and
// b() the app being left.
package com.google.android.gms.ads;

public class b_2 extends AdListener {

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }

    public void a(int errorCode) {
    }

    public void b() {
    }
}

// Stand-in for the ads SDK (an ad service, not rebuilt): the listener of an ad's events.
// a() closed, c() opened, d() loaded, e() impression, m() clicked.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void m() {
    }
}

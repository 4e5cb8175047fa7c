// Stand-in for the ads SDK: the short name of InterstitialAd. a(unit), a(request) loads,
// a(listener), b() loaded?, c() shows.
package com.google.android.gms.ads;

import android.content.Context;

public class i_2 extends InterstitialAd {

    public i_2(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(d_2 request) {
        loadAd(request);
    }

    public void a(b_2 listener) {
        setAdListener(listener);
    }
}

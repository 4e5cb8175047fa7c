package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.util.Log;

/**
 * Only clicks, closes and load failures are logged; every other callback just defers to the
 * superclass.
 */
class ExitNativeAdListener extends com.google.android.gms.ads.b_2 {
    final AD_ExitActivity activity;

    ExitNativeAdListener(AD_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void m() {
        super.m();
        Log.e("Dk's", "native click : ");
    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void a() {
        super.a();
        Log.e("Dk's", "native closed : ");
    }

    @Override
    public void a(int i) {
        Log.e("Dk's", "Failed to load native: " + i);
    }
}

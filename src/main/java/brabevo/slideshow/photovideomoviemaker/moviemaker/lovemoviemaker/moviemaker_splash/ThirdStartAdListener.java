package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.Intent;
import android.util.Log;

import brabevo.jamsco.mycreation.myCreationtabActivity;

/**
 * Listener for the ad from showInterstitialAd. Both a(int) and a() open myCreationtabActivity. The
 * loading dialog is dismissed in a(int) and d().
 */
class ThirdStartAdListener extends com.google.android.gms.ads.b_2 {

    final com.google.android.gms.ads.i_2 interstitialAd;
    final LoadingDialog dialog;
    final AD_ThirdStartActivity activity;

    ThirdStartAdListener(AD_ThirdStartActivity activity, com.google.android.gms.ads.i_2 interstitialAd2, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.interstitialAd = interstitialAd2;
        this.dialog = loadingDialog;
    }

    @Override
    public void a(int i) {
        // The dialog is dismissed before starting the next screen, so it is not left over the
        // activity.
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + i);
        activity.startActivity(new Intent(activity, myCreationtabActivity.class));
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        this.interstitialAd.c();
        this.dialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void a() {
        activity.startActivity(new Intent(activity, myCreationtabActivity.class));
    }

    @Override
    public void e() {
    }

    @Override
    public void m() {
    }
}

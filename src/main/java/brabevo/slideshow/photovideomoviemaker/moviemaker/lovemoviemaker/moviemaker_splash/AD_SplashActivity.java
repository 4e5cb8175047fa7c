/*
 * Runs the fullscreen splash. It starts a loading animation and sends one settings request, whose
 * response and error listeners get this activity and decide what comes next. loadInterstitial and
 * the two methods that open AD_SecStartActivity are package-private so those listeners and the ad
 * callbacks can call them. adReady is set when an interstitial load starts and cleared when the
 * activity moves on, and delayed runnables check it before acting.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mohammedalaa.gifloading.LoadingView;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

public class AD_SplashActivity extends AppCompatActivity
{
    InterstitialAd interstitialAd;
    /**
     * Read by SplashAdListener.onAdLoaded and SplashTimeoutRunnable; true only between
     * loadInterstitial and the next open call.
     */
    boolean adReady;

    private void requestSplashConfig()
    {
        Request<String> strReq = new SplashRequest(this, Request.Method.GET, AppConfig.settingsUrl,
                new SettingsResponseListener(this), new SplashErrorListener(this));

        // 75000 ms timeout, one retry, and a backoff multiplier of 1.0, so the retry also waits up
        // to 75000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(75000, 1, 1.0F));
        // Creates a fresh Volley queue for this single request instead of the PreferenceManager
        // queue.
        Volley.newRequestQueue(AD_SplashActivity.this).add(strReq);
    }

    final void openSecStartActivity()
    {
        adReady = false;
        Intent secStart = new Intent(AD_SplashActivity.this, AD_SecStartActivity.class);
        startActivity(secStart);
        finish();
    }

    /**
     * Same steps as openSecStartActivity; SplashStartRunnable calls this one.
     */
    final void openSecStartActivityOnFail()
    {
        adReady = false;
        Intent secStart = new Intent(AD_SplashActivity.this, AD_SecStartActivity.class);
        startActivity(secStart);
        finish();
    }

    final void loadInterstitial()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Set right after the load starts and before the listener is attached.
        adReady = true;
        interstitialAd.setAdListener(new SplashAdListener(this));
    }

    /**
     * Left empty so the back key does not leave the splash while it waits.
     */
    @Override
    public void onBackPressed()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ad_splash);

        LoadingView loadingView = (LoadingView) findViewById(R.id.loadingView);
        loadingView.a();

        requestSplashConfig();
    }
}

/*
 * Turns a failed splash settings request into a toast and a next screen, choosing by the Volley
 * error type and, in most branches, by the type of its cause. When the device is offline, or the
 * error is a network or unrecognised one, it opens the third start screen and finishes the splash;
 * every other case takes the ad route, which loads an interstitial unless
 * AppConfig.skipInterstitial is set, and then calls openSecStartActivity instead.
 * SettingsResponseListener also calls it with a wrapped JSONException.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

class SplashErrorListener implements Response.ErrorListener {
    final AD_SplashActivity activity;

    SplashErrorListener(AD_SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Volley's NoConnectionError is a subclass of NetworkError, so it must be tested before
        // the next branch or it would never get the online check below.
        if (error instanceof NoConnectionError) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            // A missing ConnectivityManager leaves networkInfo null, which counts as offline.
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                // Toast duration 0 is Toast.LENGTH_SHORT, as in every toast here.
                Toast.makeText(this.activity, "Your device is not connected to internet.", 0).show();
                this.activity.startActivity(new Intent(this.activity, AD_ThirdStartActivity.class));
                this.activity.finish();
                return;
            }
            // The device reports a connection, so the failure is put down to the server and the ad
            // route is still taken.
            Toast.makeText(this.activity, "Server is not connected to internet.", 0).show();
            if (AppConfig.skipInterstitial) {
                this.activity.openSecStartActivity();
            } else {
                this.activity.loadInterstitial();
            }
        } else if ((error instanceof NetworkError) || (error.getCause() instanceof ConnectException) || (error.getCause() != null && error.getCause().getMessage() != null && error.getCause().getMessage().contains("connection"))) {
            // ConnectException is a SocketException, so a refused connection ends here as offline,
            // not in the timeout branch. The message test is case-sensitive: "Connection timed
            // out" has a capital C, does not match "connection", and falls through to the timeout
            // branch.
            Toast.makeText(this.activity, "Your device is not connected to internet.", 0).show();
            this.activity.startActivity(new Intent(this.activity, AD_ThirdStartActivity.class));
            this.activity.finish();
        } else if (error.getCause() instanceof MalformedURLException) {
            if (AppConfig.skipInterstitial) {
                this.activity.openSecStartActivity();
            } else {
                this.activity.loadInterstitial();
            }
            Toast.makeText(this.activity, "Bad Request.", 0).show();
        } else if ((error.getCause() instanceof IllegalStateException) || (error.getCause() instanceof JSONException) || (error.getCause() instanceof XmlPullParserException)) {
            // A JSONException passed in by SettingsResponseListener arrives here and takes the ad
            // route.
            if (AppConfig.skipInterstitial) {
                this.activity.openSecStartActivity();
            } else {
                this.activity.loadInterstitial();
            }
            Toast.makeText(this.activity, "Parse Error (because of invalid json or xml).", 0).show();
        } else if (error.getCause() instanceof OutOfMemoryError) {
            if (AppConfig.skipInterstitial) {
                this.activity.openSecStartActivity();
            } else {
                this.activity.loadInterstitial();
            }
            Toast.makeText(this.activity, "Out Of Memory Error.", 0).show();
        } else if (error instanceof AuthFailureError) {
            if (AppConfig.skipInterstitial) {
                this.activity.openSecStartActivity();
            } else {
                this.activity.loadInterstitial();
            }
            Toast.makeText(this.activity, "server couldn't find the authenticated request.", 0).show();
        } else if ((error instanceof ServerError) || (error.getCause() instanceof ServerError)) {
            if (AppConfig.skipInterstitial) {
                this.activity.openSecStartActivity();
            } else {
                this.activity.loadInterstitial();
            }
            Toast.makeText(this.activity, "Server is not responding.", 0).show();
        } else if ((error instanceof TimeoutError) || (error.getCause() instanceof SocketTimeoutException) || (error.getCause() instanceof ConnectTimeoutException) || (error.getCause() instanceof SocketException) || (error.getCause() != null && error.getCause().getMessage() != null && error.getCause().getMessage().contains("Connection timed out"))) {
            // Only errors no earlier branch matched get here; a SocketException whose message
            // contains "connection" was already handled as offline.
            Toast.makeText(this.activity, "Connection timeout error", 0).show();
            if (AppConfig.skipInterstitial) {
                this.activity.openSecStartActivity();
            } else {
                this.activity.loadInterstitial();
            }
        } else {
            // Any other error, including a plain VolleyError with no cause, is treated like a lost
            // connection: the third screen opens and the splash finishes.
            Toast.makeText(this.activity, "An unknown error occurred.", 0).show();
            this.activity.startActivity(new Intent(this.activity, AD_ThirdStartActivity.class));
            this.activity.finish();
        }
    }
}

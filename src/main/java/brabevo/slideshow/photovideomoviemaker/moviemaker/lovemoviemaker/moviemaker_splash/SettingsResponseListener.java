/*
 * Applies the splash screen's settings response to the static AppConfig fields, then schedules the
 * next step. Ad flags, ad unit ids, the developer account name and the policy value all come from
 * the "setting" array, and routing reads AppConfig.adsEnabled as it stands after parsing.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SettingsResponseListener implements Response.Listener<String> {
    final AD_SplashActivity activity;

    SettingsResponseListener(AD_SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("setting");
            // Each entry overwrites every field, so with several entries the last one wins, and an
            // empty array leaves AppConfig as it was before routing.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // getBoolean and getString throw JSONException when a key is missing or has the
                // wrong type; fields assigned before that key keep their new values.
                AppConfig.adsEnabled = jSONObject.getBoolean("flag");
                AppConfig.showSecStartImages = jSONObject.getBoolean("sec_act_ads");
                AppConfig.showExitImages = jSONObject.getBoolean("ext_act_ads");
                AppConfig.showExitActivity = jSONObject.getBoolean("back_click_ads");
                AppConfig.fbAppIdIn = jSONObject.getString("fb_app_id_in");
                AppConfig.fbNativeIn = jSONObject.getString("fb_native_in");
                AppConfig.fbBanner = jSONObject.getString("fb_banner");
                AppConfig.fbInit = jSONObject.getString("fb_init");
                AppConfig.appAdId = jSONObject.getString("admob_app_id");
                AppConfig.interstitialAdUnitId = jSONObject.getString("admob_int");
                AppConfig.nativeAdUnitId = jSONObject.getString("admob_native");
                AppConfig.developerId = jSONObject.getString("acc_name");
                AppConfig.appPolicy = jSONObject.getString("app_policy");
            }
            // Ads on: after 3000 ms take the ad route. Ads off: after 5000 ms go to the third
            // screen. A JSON error is a parse error: its toast, then the ad route at once.
            if (AppConfig.adsEnabled) {
                // The Handler binds to the looper of the thread running this callback, so the
                // runnable is posted back to that thread.
                new Handler().postDelayed(new ShowNextScreenRunnable(this), 3000);
            } else {
                new Handler().postDelayed(new LaunchThirdScreenRunnable(this), 5000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new SplashErrorListener(activity).onErrorResponse(new VolleyError(e));
        }
    }
}

/*
 * Runs the exit screen. It can show a grid of other apps, taken from the static list in
 * AD_SecStartActivity and shuffled. It has a rate button that either opens a thank-you dialog or
 * goes straight to the store, and an exit button that closes the task. onCreate builds the grid
 * only when AppConfig.showExitImages is set, and fetches the list over the network when it is
 * empty. setupExitDialog runs at the end of onCreate and builds the dialog once, loading a native
 * ad into it unless AppConfig.hideAds is set. The back key does nothing on the screen, but inside
 * the dialog it dismisses the dialog.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.Collections;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_util.PreferenceManager;

public class AD_ExitActivity extends AppCompatActivity
{
    RecyclerView recyclerView;
    MoreAppsAdapter adapter;
    GridLayoutManager layoutManager;
    /**
     * Passed as the tag with each request added to the PreferenceManager queue;
     * AD_SecStartActivity uses the same string.
     */
    public String requestTag = "string_req";
    public TextView firstButton;
    public TextView secondButton;
    /**
     * Built by setupExitDialog at the end of onCreate. The firstButton listener reads it only on a
     * click, which comes after onCreate returns, so the field is set by then.
     */
    Dialog dialog;

    /**
     * Left empty so the back key does not close this screen.
     */
    @Override
    public void onBackPressed()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        // Initializes Mobile Ads with the app id before setupExitDialog may start a native ad
        // load.
        MobileAds.initialize(this, AppConfig.appAdId);

        recyclerView = (RecyclerView) findViewById(R.id.imagesList);
        recyclerView.setFocusable(false);
        // Three columns, laid out vertically and not reversed; it is attached to the RecyclerView
        // only when the list is already filled.
        layoutManager = new GridLayoutManager(AD_ExitActivity.this, 3, LinearLayoutManager.VERTICAL, false);


        firstButton = ((TextView) findViewById(R.id.firstButton));
        secondButton = ((TextView) findViewById(R.id.secondButton));

        if (AppConfig.showExitImages)
        {
            // The list is static and shared with AD_SecStartActivity. When it is empty, only the
            // fetch is started here and no adapter is set.
            if (AD_SecStartActivity.images.size() == 0)
            {
                requestAppList();
            } else
            {
                // Shuffles the shared list in place, so AD_SecStartActivity sees the new order
                // too.
                Collections.shuffle(AD_SecStartActivity.images);
                adapter = new MoreAppsAdapter(AD_ExitActivity.this, AD_SecStartActivity.images);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
        }

        // With showExitDialog set, the prepared dialog is shown; otherwise the store page opens
        // directly.
        firstButton.setOnClickListener(v ->
        {
            if (AppConfig.showExitDialog)
            {
                dialog.show();
            } else
            {
                rateApp();
            }
        });

        // finishAffinity finishes this activity and every activity below it with the same affinity
        // in the task.
        secondButton.setOnClickListener(v -> AD_ExitActivity.this.finishAffinity());

        setupExitDialog();
    }

    private void setupExitDialog()
    {
        dialog = new Dialog(AD_ExitActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.exit_dialog);
        // Forces the dialog window to fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The lambda parameter named dialog shadows the field. Returning true for BACK consumes
        // the key after dismissing; other keys return false and get default handling.
        dialog.setOnKeyListener((dialog, keyCode, event) ->
        {
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                dialog.dismiss();
                return true;
            }
            return false;
        });

        // teen.ttf styles the two buttons; BreeSerif-Regular.ttf is loaded separately for the
        // title and for the message.
        Typeface font = Typeface.createFromAsset(getAssets(), "teen.ttf");

        LinearLayout adContainer = (LinearLayout) dialog.findViewById(R.id.nativeAdContainer);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView message = (TextView) dialog.findViewById(R.id.message);

        title.setTypeface(Typeface.createFromAsset(AD_ExitActivity.this.getAssets(), "BreeSerif-Regular.ttf"));
        message.setTypeface(Typeface.createFromAsset(AD_ExitActivity.this.getAssets(), "BreeSerif-Regular.ttf"));

        // With app_name "Slides", the title reads "♥ For using Slides ♥".
        title.setText("♥ For using " + getString(R.string.app_name) + " ♥");

        TextView yes = (TextView) dialog.findViewById(R.id.yes_button);
        yes.setTypeface(font);
        // The dialog is not dismissed here, so it is still showing when the user returns from the
        // store.
        yes.setOnClickListener(v -> rateApp());

        TextView exit = (TextView) dialog.findViewById(R.id.exit_button);
        exit.setTypeface(font);
        exit.setOnClickListener(v ->
        {
            dialog.dismiss();
            AD_ExitActivity.this.finishAffinity();
        });

        // hideAds is read once, when the dialog is built; a later change does not load an ad into
        // this dialog.
        if (!AppConfig.hideAds)
        {
            loadNativeAd(adContainer);
        }
    }

    /**
     * Asks for one unified native ad. When it arrives, the container becomes visible and the
     * TemplateView is filled. my_template is looked up through the activity's own view tree.
     */
    public void loadNativeAd(LinearLayout adContainer)
    {
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);

        builder.forUnifiedNativeAd(unifiedNativeAd ->
        {
            adContainer.setVisibility(View.VISIBLE);
            ExitNativeTemplateStyle styles = new ExitNativeTemplateStyle.Builder().build();

            TemplateView template = findViewById(R.id.my_template);
            template.setMediaView(AD_ExitActivity.this);
            template.setStyles(styles);
            template.setNativeAd(unifiedNativeAd);
        });

        // Default video options, attached so native ads with video use them.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());

        // Load failures are ignored, so the container keeps the visibility the layout gives it.
        builder.withAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void requestAppList()
    {
        // GET of moreAppsUrl with the body as a String; both listeners are given this activity.
        StringRequest jsonArrayRequest = new StringRequest(Request.Method.GET, AppConfig.moreAppsUrl,

                new AppListResponseListener(AD_ExitActivity.this),
                new AppListErrorListener(AD_ExitActivity.this));
        // Uses the queue held by the PreferenceManager singleton rather than a new one.
        PreferenceManager.getInstance().addToRequestQueue(jsonArrayRequest, requestTag);
    }

    public void rateApp()
    {
        Uri uri = Uri.parse("market://details?id=" + AD_ExitActivity.this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            Toast.makeText(AD_ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}

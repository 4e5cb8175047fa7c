/*
 * Runs the main hub reached after the start screens. When any of eight permissions is missing, it
 * requests them. If the GPS provider is off, it offers the location settings. It reads the last
 * location through LocationCallback, which sets AppConfig.hideAds. onCreate then loads a native ad
 * or hides the ad area based on hideAds as it stands at that moment, which may not yet reflect
 * this run's location. Clicks open the developer page, the web screen, an interstitial followed by
 * the creations screen, the store page, or a share sheet. The back key either needs a second press
 * within 2 seconds or moves to AD_ExitActivity, depending on AppConfig.showExitActivity.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;

public class AD_ThirdStartActivity extends AppCompatActivity
{
    private FusedLocationProviderClient locationClient;

    /**
     * latitude, longitude and addresses are written by LocationCallback, which is why they are
     * package-private.
     */
    double latitude, longitude;
    List<Address> addresses;
    /**
     * Created in requestLocation; LocationCallback uses it to reverse-geocode the coordinates.
     */
    Geocoder geocoder;
    RelativeLayout firstLayout;
    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;
    private Uri shareUri;
    RelativeLayout secondLayout;
    RelativeLayout thirdLayout;
    RelativeLayout bannerLayout;

    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable.
     */
    boolean backPressedOnce;

    /**
     * Creates the client and geocoder on each call. Without fine location permission it returns
     * before asking for a location, so on a first run, while the permission prompt is still open,
     * no lookup happens.
     */
    private void requestLocation()
    {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0)
        {
            return;
        }
        // The listener is scoped to this activity, so Play services drops it when the activity
        // stops.
        locationClient.getLastLocation().addOnSuccessListener(this, new LocationCallback(this));
    }

    private void requestPermissions()
    {
        // Eight permissions under request code 1; their order differs from hasAllPermissions,
        // which checks the same set.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.RECORD_AUDIO"}, 1);
    }

    /**
     * Draws the launcher icon into image.png in the external cache, replacing it each time. The
     * icon is shared with a store link for this package. Any write failure is rethrown as a
     * RuntimeException.
     */
    final void shareApp()
    {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        File file = new File(getExternalCacheDir() + "/image.png");
        FileOutputStream fOut = null;
        try
        {
            fOut = new FileOutputStream(file);

            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +
                getPackageName());

        // From API 23 the file is exposed through a FileProvider whose authority is the package
        // plus ".provider"; for package a.b that is a.b.provider, which has to match a provider
        // declared for the app. Older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= 23)
        {
            shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider",
                    file);
        } else
        {
            shareUri = Uri.fromFile(file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad_thirdstart);
        if (!hasAllPermissions())
        {
            requestPermissions();
        }

        // Only the GPS provider is checked, so a device with only network location on still gets
        // the dialog.
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!enabled)
        {
            showGpsDialog();
        }
        // The dialog does not block, so the location lookup starts while it is still showing.
        requestLocation();
        bannerLayout = (RelativeLayout) findViewById(R.id.relative_NativeLayout);

        // hideAds is read once here; a later change made by LocationCallback does not reload or
        // hide this area.
        if (!AppConfig.hideAds)
        {
            loadNativeAd((LinearLayout) findViewById(R.id.nativeAdContainer));
        } else
        {
            bannerLayout.setVisibility(View.GONE);
        }

        // The ids in the layout do not match the field names; each field takes the view with the
        // id shown.
        firstLayout = findViewById(R.id.secondImage);
        firstImage = findViewById(R.id.pgIcon);
        secondImage = findViewById(R.id.ivRate);
        thirdImage = findViewById(R.id.thirdImage);
        secondLayout = findViewById(R.id.secondLayout);
        thirdLayout = findViewById(R.id.thirdLayout);

        firstLayout.setOnClickListener(new DeveloperLinkListener(this));

        // Both this image and thirdLayout open AD_WebActivity.
        firstImage.setOnClickListener(new WebLinkListener(this));
        // Each click loads a new interstitial and shows a loading dialog until it resolves.
        secondImage.setOnClickListener(v -> showInterstitialAd());

        thirdImage.setOnClickListener(v -> openUrl("https://play.google.com/store/apps/details?id="+ AD_ThirdStartActivity.this.getPackageName()));
        secondLayout.setOnClickListener(v -> shareApp());
        thirdLayout.setOnClickListener(v -> {
            Activity activity2 = AD_ThirdStartActivity.this;
            activity2.startActivity(new Intent(activity2.getApplicationContext(), AD_WebActivity.class));
        });
    }

    /**
     * Same loading steps as the exit screen's native ad, with the OneEightyDegreesInverse style.
     * my_template is looked up in this activity's layout once the ad arrives.
     */
    public void loadNativeAd(LinearLayout adContainer)
    {
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);
        builder.forUnifiedNativeAd(unifiedNativeAd ->
        {
            adContainer.setVisibility(View.VISIBLE);
            OneEightyDegreesInverseTemplateStyle styles = new OneEightyDegreesInverseTemplateStyle.Builder().build();

            TemplateView template = findViewById(R.id.my_template);
            template.setMediaView(AD_ThirdStartActivity.this);
            template.setStyles(styles);
            template.setNativeAd(unifiedNativeAd);
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());

        // Load failures are ignored, leaving the container as the layout sets it.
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

    /**
     * Not cancelable, so the user must pick a button. "Yes" opens the location source settings;
     * nothing checks GPS again after returning.
     */
    private void showGpsDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(AD_ThirdStartActivity.this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new GpsDialogSettingsListener(this));
        builder.setNegativeButton("No", new GpsDialogCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void openUrl(String url)
    {
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            Toast.makeText(AD_ThirdStartActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Example with showExitActivity off: a press at 0 s sets the flag and shows a toast. A second
     * press at 1.5 s calls super and closes the screen. A press at 2.5 s finds the flag reset and
     * shows the toast again.
     */
    @Override
    public void onBackPressed()
    {
        if (!AppConfig.showExitActivity)
        {
            if (backPressedOnce)
            {
                super.onBackPressed();
                return;
            }

            backPressedOnce = true;
            Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the main looper here, since back events arrive on the main
            // thread.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        } else
        {
            // The exit screen replaces this one; finish() keeps the back key from returning here.
            Intent intent = new Intent(this, AD_ExitActivity.class);
            startActivity(intent);
            finish();
        }
    }


    public boolean hasAllPermissions()
    {
        // 0 is PERMISSION_GRANTED; the chain stops at the first missing permission.
        return ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_CONTACTS") == 0;
    }

    /**
     * The dialog is shown through the framework FragmentManager with an empty tag.
     * ThirdStartAdListener receives the ad and the dialog, so it can show one and dismiss the
     * other.
     */
    public void showInterstitialAd()
    {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setCancelable(false);
        dialog.show(AD_ThirdStartActivity.this.getFragmentManager(), "");
        InterstitialAd interstitialAd = new InterstitialAd(AD_ThirdStartActivity.this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ThirdStartAdListener(AD_ThirdStartActivity.this, interstitialAd, dialog));

    }
}

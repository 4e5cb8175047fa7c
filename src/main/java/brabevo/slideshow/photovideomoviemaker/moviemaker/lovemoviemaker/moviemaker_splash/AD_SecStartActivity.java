/*
 * Runs the fullscreen second start screen. Its three image buttons go on to AD_ThirdStartActivity,
 * open the developer's store page, or open this app's store page. It can also show a grid of other
 * apps. The static images list is the app list shared with AD_ExitActivity. The static launchCount
 * counts onCreate calls in the process and forces a refetch every tenth time. When any of six
 * permissions is missing, onCreate requests them with code 1, and onRequestPermissionsResult asks
 * again while a refused permission can still show a prompt.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Collections;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_util.PreferenceManager;

public class AD_SecStartActivity extends AppCompatActivity
{
    /**
     * Static, so it lasts for the process and is read and shuffled by both this screen and
     * AD_ExitActivity.
     */
    public static ArrayList<MoreAppItem> images = new ArrayList();
    public String requestTag = "string_req";
    RecyclerView recyclerView;
    MoreAppsAdapter adapter;
    GridLayoutManager layoutManager;
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    /**
     * Starts at 0 in each process and is raised once per onCreate before the refetch check. So the
     * first onCreate sees 1, and the tenth sees 10, where 10 % 10 == 0 forces a refetch even if
     * the list is full.
     */
    public static int launchCount = 0;

    /**
     * Left empty so the back key does not leave this screen.
     */
    @Override
    @SuppressLint("NewApi")
    public void onBackPressed()
    {

    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the window is fullscreen from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.second_start_activity);
        recyclerView = (RecyclerView) findViewById(R.id.imagesList);
        recyclerView.setFocusable(false);
        layoutManager = new GridLayoutManager(AD_SecStartActivity.this, 3, LinearLayoutManager.VERTICAL, false);

        firstImage = findViewById(R.id.mainImage);
        secondImage = findViewById(R.id.secondImage);
        thirdImage = findViewById(R.id.thirdImage);

        // finish() removes this screen, so the back key on the next screen does not return here.
        firstImage.setOnClickListener(v ->
        {
            Intent i = new Intent(AD_SecStartActivity.this, AD_ThirdStartActivity.class);
            startActivity(i);
            finish();
        });

        // The developer page URL ends with AppConfig.developerId.
        secondImage.setOnClickListener(v -> openStoreUrl("https://play.google.com/store/apps/developer?id=" + AppConfig.developerId));

        thirdImage.setOnClickListener(v -> openStoreUrl("https://play.google.com/store/apps/details?id=" + AD_SecStartActivity.this.getPackageName()));

        launchCount++;

        // The request is asynchronous; onCreate goes on at once, and the answer arrives in
        // onRequestPermissionsResult.
        if (!hasAllPermissions())
        {
            requestPermissions();
        }

        // Logs the flag at error level with tag "Sec".
        Log.e("Sec", ":=====" + AppConfig.showSecStartImages);
        if (AppConfig.showSecStartImages)
        {
            // the app list is fetched again when empty and on every tenth launch
            if (images.size() == 0 || launchCount % 10 == 0)
            {
                requestAppList();
            } else
            {
                Collections.shuffle(images);
                adapter = new MoreAppsAdapter(AD_SecStartActivity.this, images);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void requestAppList()
    {
        StringRequest jsonArrayRequest = new StringRequest(Request.Method.GET, AppConfig.moreAppsUrl,

                new MoreAppsResponseListener(AD_SecStartActivity.this),
                new MoreAppsErrorListener(AD_SecStartActivity.this));
        PreferenceManager.getInstance().addToRequestQueue(jsonArrayRequest, requestTag);
    }

    private void requestPermissions()
    {
        // Order sets the grantResults index: 0 write storage, 1 read storage, 2 camera, 3 write
        // contacts, 4 read contacts, 5 call phone. Request code 1 is the only case handled in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 1:
            {
                // An empty result means the prompt was interrupted, and nothing is asked again.
                if (grantResults.length <= 0)
                    break;
                // An int flag instead of a boolean: 1 when write storage was granted, 0 when
                // refused.
                int i = grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0;
                boolean granted2 = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean granted3 = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean granted4 = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean granted5 = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                boolean granted6 = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                // A permission refused for good, or by the system itself, is answered at once with
                // no prompt, so asking is repeated only while a refused one may still show a prompt.
                boolean mayAskAgain = false;
                // Walks every returned permission and pairs it with its grant result at the same
                // index.
                for (int k = 0; k < permissions.length; k++)
                {
                    if (grantResults[k] != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[k]))
                    {
                        mayAskAgain = true;
                    }
                }
                // Re-asks only when something was refused and a prompt can still appear. Example:
                // camera refused with "don't ask again" and the other five granted gives
                // mayAskAgain false, so no new request is made. Without that check, the system
                // would refuse at once and the request would repeat forever.
                if (((i == 0) || (!granted2) || (!granted3) || (!granted4) || (!granted6) || (!granted5)) && mayAskAgain)
                {
                    requestPermissions();
                }
                break;
            }
        }
    }


    /**
     * 0 equals PERMISSION_GRANTED. The chain stops at the first missing permission and checks the
     * same six names as requestPermissions, in a different order.
     */
    public boolean hasAllPermissions()
    {
        return ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_CONTACTS") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == 0;
    }

    /**
     * Opens any URL with ACTION_VIEW. When no app can handle it, a toast names Google Play
     * whatever the URL was.
     */
    public void openStoreUrl(String url)
    {
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            Toast.makeText(AD_SecStartActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Hosts the two-page list of created videos. A ViewPager backed by TabPagerAdapter shows
 * NormalVideosFragment at index 0 and AnimatedVideosFragment at index 1. Two icon buttons and
 * TabPageChangeListener keep the selected page and the icons in step. onCreate loads a native ad
 * unless AdConfig.adsRemoved is set, wires up the header buttons, and publishes the pager and its
 * adapter through SharedTabState. onDestroy clears SharedTabState while it still holds this
 * instance's pager.
 */
package brabevo.jamsco.mycreation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.R;
import brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash.AdConfig;

public class myCreationtabActivity extends AppCompatActivity {

    /**
     * The tab listeners in this package read firstTabIcon, secondTabIcon and viewPager directly,
     * so onCreate assigns these before attaching the listeners.
     */
    ImageView firstTabIcon, secondTabIcon, backButton, secondaryButton;
    TextView titleView;
    RelativeLayout headerLayout;
    ImageLoader imageLoader;
    ViewPager viewPager;
    CharSequence Titles[] = {"Without Animation", "With Animation"};
    /**
     * Set to GONE in onCreate when ads are removed, and by NativeAdLoadedListener once a native ad
     * loads.
     */
    RelativeLayout adContainer;

    /**
     * Returns a new fragment for each page index. With getCount at 2, getItem is only asked for
     * index 0 or 1.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        Context context;

        public TabPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Passing the activity sets the fragment's static appContext to it.
                    return new NormalVideosFragment(myCreationtabActivity.this);
                case 1:
                    return new AnimatedVideosFragment(myCreationtabActivity.this);
            }
            // Not reached for the two counted pages.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed and instantiate it again
            // after notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Builds an AdLoader for AdConfig.nativeAdUnitId and sends one request. The loaded ad is drawn
     * into adHolder by NativeAdLoadedListener, with default video options and NativeAdListener as
     * the ad listener.
     */
    public void loadNativeAd(final LinearLayout adHolder) {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, adHolder));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new NativeAdListener(this));
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the statics let go of this screen; a newer screen's pager stays published
        if (SharedTabState.viewPager == viewPager) {
            SharedTabState.viewPager = null;
            SharedTabState.pagerAdapter = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poster_layout);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        // When ads are removed, no ad is requested and the ad area is hidden from the start.
        if (!AdConfig.adsRemoved){
            loadNativeAd((LinearLayout) findViewById(R.id.nativeAdContainer));
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // Any exception while hiding the action bars is caught and ignored, so it cannot stop the
        // rest of onCreate.
        try {
            if (getActionBar() != null) {
                getActionBar().hide();

            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        } catch (Exception e) {
        }

        imageLoader = ImageLoader.getInstance();
        titleView = (TextView) findViewById(R.id.title_text);
        firstTabIcon = (ImageView) findViewById(R.id.first_tab_icon);
        secondTabIcon = (ImageView) findViewById(R.id.second_tab_icon);
        headerLayout = (RelativeLayout) findViewById(R.id.header);
        titleView.setText("My Creation");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter is published and set on the pager before the pager itself is published.
        SharedTabState.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(SharedTabState.pagerAdapter);
        // onDestroy compares against this reference, so it must be this instance's own pager.
        SharedTabState.viewPager = viewPager;
        secondaryButton = (ImageView) findViewById(R.id.optionbutton);
        backButton = (ImageView) findViewById(R.id.backButton);

        firstTabIcon.setOnClickListener(new FirstTabClickListener(this));
        secondTabIcon.setOnClickListener(new SecondTabClickListener(this));
        // The icon listeners and this page-change listener apply the same icon pairs for pages 0
        // and 1.
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        // The option button gets a listener that does nothing.
        secondaryButton.setOnClickListener(new EmptyClickListener(this));
    }
}

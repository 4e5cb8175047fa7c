/*
 * Builds its child views in code, stacking the icon, headline, body and button vertically, with
 * sizes in density-independent pixels. A caller applies colours with setStyles and may insert a
 * media view with setMediaView before setNativeAd fills in the texts and pictures. setNativeAd
 * shows the main picture only if the media view already exists, so setMediaView must be called
 * first.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The native ad template at my_template: the ad's icon, headline, body, main picture and call to
 * action, in the colours of the style it is given.
 */
public class TemplateView extends LinearLayout
{
    private final ImageView icon;
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;
    /**
     * Null until setMediaView runs; not final because it is added later and only on demand.
     */
    private MediaView mediaView;

    public TemplateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        icon = new ImageView(context);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new Button(context);
        addView(icon, new LayoutParams(dp(40), dp(40)));
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    /** Puts the media view for the ad's main picture, made on this activity, above the button. */
    public void setMediaView(Activity activity)
    {
        // A second call adds nothing, so the template never holds two media views.
        if (mediaView == null)
        {
            mediaView = new MediaView(activity);
            // Inserting at the button's index pushes the button down one slot, placing the
            // full-width, 96 dp picture directly above it.
            addView(mediaView, indexOfChild(callToAction), new LayoutParams(LayoutParams.MATCH_PARENT, dp(96)));
        }
    }

    /** Sizes are in dp, so that the whole template fits above the screens' buttons. */
    private int dp(int value)
    {
        // Example: at density 2.0, dp(40) gives 80 pixels; at density 1.5, dp(96) gives 144.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setStyles(OneEightyDegreesInverseTemplateStyle style)
    {
        setBackgroundColor(style.backgroundColor);
        headline.setTextColor(style.textColor);
        body.setTextColor(style.textColor);
        callToAction.setBackgroundColor(style.buttonColor);
        // The button text is always white, whatever the style.
        callToAction.setTextColor(0xFFFFFFFF);
    }

    public void setNativeAd(UnifiedNativeAd ad)
    {
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        // A missing icon clears the image rather than leaving the previous ad's icon showing.
        icon.setImageDrawable(ad.getIcon() == null ? null : ad.getIcon().getDrawable());
        if (mediaView != null && !ad.getImages().isEmpty())
        {
            ImageView picture = new ImageView(getContext());
            picture.setImageDrawable(ad.getImages().get(0).getDrawable());
            // The earlier picture is removed first, so a later ad replaces it instead of stacking
            // on top of it.
            mediaView.removeAllViews();
            mediaView.addView(picture, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }
}

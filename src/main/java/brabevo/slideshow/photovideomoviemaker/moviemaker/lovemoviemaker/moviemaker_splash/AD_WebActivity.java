/*
 * Builds a WebView in code and loads whatever address AppConfig.appPolicy holds when the screen
 * opens. A value the splash stored earlier therefore wins over the default.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the policy page named by the settings (AppConfig.appPolicy).
 */
public class AD_WebActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // links on the page open here too
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(AppConfig.appPolicy);
    }
}

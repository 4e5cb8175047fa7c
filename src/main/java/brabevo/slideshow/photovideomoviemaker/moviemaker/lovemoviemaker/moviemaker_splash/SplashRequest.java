package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * Only adds a reference to the splash activity; all arguments pass to the superclass unchanged.
 */
class SplashRequest extends K.m_2 {
    final AD_SplashActivity activity;

    SplashRequest(AD_SplashActivity splashActivity, int i, String str, J.r_2.b_2 listener, J.r_2.a_2 errorListener) {
        super(i, str, listener, errorListener);
        this.activity = splashActivity;
    }
}

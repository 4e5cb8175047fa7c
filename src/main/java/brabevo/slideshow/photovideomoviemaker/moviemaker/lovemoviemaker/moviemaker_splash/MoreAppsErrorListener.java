package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

class MoreAppsErrorListener implements J.r_2.a_2 {
    final AD_SecStartActivity activity;

    MoreAppsErrorListener(AD_SecStartActivity secStartActivity) {
        this.activity = secStartActivity;
    }

    /**
     * Failures are only logged; nothing is shown to the user.
     */
    @Override
    public void a(J.w_2 error) {
        J.x_2.a("", "Error: " + error.getMessage());
    }
}

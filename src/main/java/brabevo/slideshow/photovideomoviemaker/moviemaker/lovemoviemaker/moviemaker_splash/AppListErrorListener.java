package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * The exit screen's fetch failures are only logged, as for the second start screen.
 */
class AppListErrorListener implements J.r_2.a_2 {
    final AD_ExitActivity activity;

    AppListErrorListener(AD_ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void a(J.w_2 error) {
        J.x_2.a("", "Error: " + error.getMessage());
    }
}

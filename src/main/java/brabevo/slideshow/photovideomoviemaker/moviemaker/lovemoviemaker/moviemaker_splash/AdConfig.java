/*
 * Inherits every static field of AppConfig and adds one flag. The tests set the flag and reset it
 * after each test.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * The ad settings that My Creation reads: the same ad units as AppConfig, and whether ads are
 * removed. Nothing in the app sells ad removal, so adsRemoved stays false.
 */
public class AdConfig extends AppConfig {
    public static boolean adsRemoved = false;
}

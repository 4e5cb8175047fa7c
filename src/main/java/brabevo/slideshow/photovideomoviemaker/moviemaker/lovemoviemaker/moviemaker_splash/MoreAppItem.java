/*
 * Fields start null and are filled only through the setters. The getters return whatever was last
 * set, so a field that was never set comes back null.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * One entry of the more-apps list: its name, picture URL and store link.
 */
public class MoreAppItem {
    private String appName;
    private String appImage;
    private String appLink;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }
}

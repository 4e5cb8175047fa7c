// Stand-in for the ads SDK: an ad's video controller. The stand-in's ads hold no video:
// hasVideoContent() is false and no video callback ever comes.
package com.google.android.gms.ads;

public class VideoController {

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }
}

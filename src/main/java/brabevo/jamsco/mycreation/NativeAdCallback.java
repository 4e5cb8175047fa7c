/*
 * Video lifecycle callbacks set by NativeAdLoadedListener; onVideoEnd only calls the base class,
 * so a video ending triggers nothing more here.
 */
package brabevo.jamsco.mycreation;

import com.google.android.gms.ads.VideoController;

class NativeAdCallback extends VideoController.VideoLifecycleCallbacks {

    final NativeAdLoadedListener listener;

    NativeAdCallback(NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}

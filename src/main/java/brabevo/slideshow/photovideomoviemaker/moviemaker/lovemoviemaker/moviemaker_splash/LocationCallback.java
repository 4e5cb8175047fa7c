/*
 * Handles the last known location for AD_ThirdStartActivity. It stores the coordinates on the
 * activity, reverse-geocodes them to at most one address, and sets AppConfig.hideAds from the
 * result.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

import android.location.Address;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;

class LocationCallback implements OnSuccessListener<Location> {

    final AD_ThirdStartActivity activity;

    LocationCallback(AD_ThirdStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location) {
        Log.e("location", ":-" + location);
        // A null location leaves the coordinates unchanged and ends at hideAds = false.
        if (location != null) {
            activity.latitude = location.getLatitude();
            activity.longitude = location.getLongitude();
            try {
                // Asks for at most one address; the coordinates and the address list are stored on
                // the activity.
                activity.addresses = activity.geocoder.getFromLocation(activity.latitude, activity.longitude, 1);
                // ads are hidden when no address is found or the state is Gujarat
                if (activity.addresses.size() != 0) {
                    String state = activity.addresses.get(0).getAdminArea();
                    Log.e("state", ":-" + state);
                    // The state comparison ignores case, so "GUJARAT" matches too.
                    if (!"Gujarat".equalsIgnoreCase(state)) {
                        AppConfig.hideAds = false;
                        return;
                    }
                }
                AppConfig.hideAds = true;
                return;
            } catch (IOException e) {
                e.printStackTrace();
                AppConfig.hideAds = false;
                Log.e("state", ":-" + e.getMessage());
                return;
            }
        }
        AppConfig.hideAds = false;
    }
}

// Stand-in for Play services' FusedLocationProviderClient, handing on to the framework's
// LocationManager: d() is the last known location, the newest any enabled provider holds.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import Ta.g_2;

public class b_2 {
    private final LocationManager locationManager;

    b_2(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public g_2<Location> d() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return new g_2<>(newest);
    }
}

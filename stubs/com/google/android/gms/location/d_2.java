// Stand-in for Play services' LocationServices: a(activity) gives the location client.
package com.google.android.gms.location;

import android.app.Activity;

public class d_2 {

    public static b_2 a(Activity activity) {
        return new b_2(activity);
    }
}

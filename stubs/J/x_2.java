// Stand-in for Volley's VolleyLog.
package J;

import android.util.Log;

public class x_2 {

    public static void a(String tag, String message) {
        Log.d(tag.isEmpty() ? "Volley" : tag, message);
    }
}

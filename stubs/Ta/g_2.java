// Stand-in for Play services' Task, here one already done: a(activity, listener) hands its result
// to the listener on the main thread.
package Ta;

import android.app.Activity;
import android.os.Handler;

public class g_2<T> {
    private final T result;

    public g_2(T result) {
        this.result = result;
    }

    public g_2<T> a(Activity activity, c_2<T> listener) {
        new Handler(activity.getMainLooper()).post(() -> listener.a(result));
        return this;
    }
}

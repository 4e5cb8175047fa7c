// Stand-in for Volley's RequestQueue: a(request) runs the request off the main thread and hands
// its answer to the main thread.
package K;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import J.p_2;

public class n_2 {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "request");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainThread;

    private n_2(Context context) {
        mainThread = new Handler(context.getMainLooper());
    }

    public static n_2 a(Context context) {
        return new n_2(context);
    }

    public <T> p_2<T> a(p_2<T> request) {
        WORKERS.execute(() -> mainThread.post(request.execute()));
        return request;
    }
}

// Stand-in for Volley's Request, written small on the JDK's HttpURLConnection: a(policy) sets the
// timeouts. execute() makes the call (off the main thread) and gives back the
// answer to run on the main thread.
package J;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

public abstract class p_2<T> {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};
    private final int method;
    private final String url;
    private final r_2.a_2 errorListener;
    private f_2 retryPolicy = new f_2(2500, 1, 1f);

    protected p_2(int method, String url, r_2.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public p_2<T> a(f_2 retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /** The tag names the request for cancelling; nothing cancels here, so it is not kept. */
    public p_2<T> setTag(Object tag) {
        return this;
    }

    protected abstract T parse(byte[] body, String contentType);

    protected abstract void deliver(T response);

    public final Runnable execute() {
        int timeout = retryPolicy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(METHODS[method]);
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    String message = "HTTP " + status + " for " + url;
                    return fail(status == 401 || status == 403 ? new a_2(message) : new u_2(message));
                }
                T response = parse(connection.getInputStream().readAllBytes(), connection.getContentType());
                return () -> deliver(response);
            } catch (SocketTimeoutException e) {
                if (attempt >= retryPolicy.retries) {
                    return fail(new v_2(e));
                }
                timeout += (int) (timeout * retryPolicy.backoff);
            } catch (MalformedURLException e) {
                return fail(new w_2(e));
            } catch (IOException e) {
                return fail(new n_2(e));
            }
        }
    }

    private Runnable fail(w_2 error) {
        return () -> errorListener.a(error);
    }
}

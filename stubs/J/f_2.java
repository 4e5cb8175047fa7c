// Stand-in for Volley's DefaultRetryPolicy: the timeout, the retries after a timeout, and how much
// the timeout grows at each retry.
package J;

public class f_2 {
    final int timeoutMs;
    final int retries;
    final float backoff;

    public f_2(int timeoutMs, int retries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.backoff = backoff;
    }
}

// Stand-in for Volley's VolleyError: a failed request, with its cause.
package J;

public class w_2 extends Exception {

    public w_2(String message) {
        super(message);
    }

    public w_2(Throwable cause) {
        super(cause);
    }
}

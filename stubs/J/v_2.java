// Stand-in for Volley's TimeoutError: no answer in time.
package J;

public class v_2 extends w_2 {

    public v_2(Throwable cause) {
        super(cause);
    }
}

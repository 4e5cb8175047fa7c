// Stand-in for Volley's NoConnectionError: no connection was made.
package J;

public class n_2 extends l_2 {

    public n_2(Throwable cause) {
        super(cause);
    }
}

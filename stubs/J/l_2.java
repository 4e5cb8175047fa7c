// Stand-in for Volley's NetworkError: the request could not reach the server.
package J;

public class l_2 extends w_2 {

    public l_2(Throwable cause) {
        super(cause);
    }
}

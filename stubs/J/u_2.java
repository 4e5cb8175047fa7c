// Stand-in for Volley's ServerError: the server answered with an error status.
package J;

public class u_2 extends w_2 {

    public u_2(String message) {
        super(message);
    }
}

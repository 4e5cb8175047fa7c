// Stand-in for Volley's AuthFailureError: the server refused the credentials (401, 403).
package J;

public class a_2 extends w_2 {

    public a_2(String message) {
        super(message);
    }
}

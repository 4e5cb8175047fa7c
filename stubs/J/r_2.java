// Stand-in for Volley's Response: its listener b_2 and error listener a_2.
package J;

public class r_2 {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(w_2 error);
    }
}

// Stand-in for Play services' OnSuccessListener.
package Ta;

public interface c_2<T> {
    void a(T result);
}

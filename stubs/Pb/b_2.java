// Stand-in for a JSON library's parse error type.
package Pb;

public class b_2 extends RuntimeException {
}

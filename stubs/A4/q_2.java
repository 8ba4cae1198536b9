/* Compile-only stand-in, under its minified name, for okio's ForwardingTimeout (e = delegate); nothing reaches it. */
package A4;

public final class q_2 extends E_2 {
    public E_2 e;

    public q_2(E_2 delegate) {
        throw new UnsupportedOperationException();
    }
}

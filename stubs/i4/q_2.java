/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' ScopeCoroutine (g = uCont, j = afterCompletion, k = afterResume); nothing reaches it. */
package i4;

public class q_2 {
    public final L3.c_2 g;

    public q_2(J3.i_2 context, L3.c_2 continuation) {
        throw new UnsupportedOperationException();
    }

    public void j(Object state) {
        throw new UnsupportedOperationException();
    }

    public void k(Object state) {
        throw new UnsupportedOperationException();
    }
}

/* Compile-only stand-in, under its minified name, for androidx.lifecycle's LiveData; nothing reaches it. */
package androidx.lifecycle;

public abstract class x_2 {
    public static Object k;
    public Object a;
    public Object e;
    public volatile Object f;
    public int g;

    public static void a(String methodName) {
        throw new UnsupportedOperationException();
    }

    public void c(Object initiator) {
        throw new UnsupportedOperationException();
    }
}

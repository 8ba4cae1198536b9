/* Compile-only stand-in for kotlinx.coroutines' internal helpers hexAddress and toState; nothing reaches it. */
package app.coroutines;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    public static String hexAddress(Object value) {
        throw new UnsupportedOperationException();
    }

    public static Object toState(Object result) {
        throw new UnsupportedOperationException();
    }
}

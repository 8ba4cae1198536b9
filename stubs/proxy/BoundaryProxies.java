/* Compile-only stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass; nothing reaches it. */
package proxy;

import java.lang.reflect.InvocationHandler;

public final class BoundaryProxies {
    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        throw new UnsupportedOperationException();
    }
}

/* Compile-only stand-in for kotlinx.coroutines' handleCoroutineException; nothing reaches it. */
package app.dispatch;

import app.context.EmptyContext;

public final class ExceptionHandling {
    public static void handleException(EmptyContext context, Throwable exception) {
        throw new UnsupportedOperationException();
    }
}

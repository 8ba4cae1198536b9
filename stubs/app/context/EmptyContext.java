/* Compile-only stand-in for Kotlin's EmptyCoroutineContext; nothing reaches it. */
package app.context;

public final class EmptyContext {
    public static EmptyContext INSTANCE;
}

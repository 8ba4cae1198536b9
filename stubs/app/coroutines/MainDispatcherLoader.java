/* Compile-only stand-in for kotlinx.coroutines' MainDispatcherLoader (internal there); nothing reaches it. */
package app.coroutines;

public final class MainDispatcherLoader {
    private MainDispatcherLoader() {}

    public static final HandlerContext dispatcher = null;
}

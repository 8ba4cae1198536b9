package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {
    /**
     * ContextKey keeps Object equality, so d and e are always distinct keys.
     */
    public static final ContextKey d = new ContextKey();
    public static final ContextKey e = new ContextKey();
}

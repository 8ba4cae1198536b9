package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    /**
     * This is the only member; implementers supply the CoroutineContext it returns.
     */
    CoroutineContext getCoroutineContext();
}

/* Compile-only stand-in for kotlinx.coroutines' ScopeCoroutine (internal there); nothing reaches it. */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The constructor and both callbacks throw, whereas kotlinx.coroutines resumes uCont.
 */
public class ScopeCoroutine {
    public final Continuation uCont;

    public ScopeCoroutine(CoroutineContext context, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    public void afterCompletion(Object state) {
        throw new UnsupportedOperationException();
    }

    public void afterResume(Object state) {
        throw new UnsupportedOperationException();
    }
}

package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DispatchedCoroutine extends ScopeCoroutine {
    /**
     * The field name string must match the volatile field's declared name exactly.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "_decision$volatile");

    private volatile int _decision$volatile;

    @Override
    public final void afterCompletion(Object value) {
        // afterCompletion delegates to afterResume, so both follow the same decision rules.
        afterResume(value);
    }

    @Override
    public final void afterResume(Object value) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = decisionUpdater;
            int decision = atomicIntegerFieldUpdater.get(this);
            // State 1 resumes through DispatchHelpers.resumeCancellableWith; any other nonzero
            // state, including 2, throws.
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                DispatchHelpers.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CoroutineHelpers.toState(value));
                return;
            }
            // Mark as resumed if no decision was taken yet
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }

    public DispatchedCoroutine(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }
}

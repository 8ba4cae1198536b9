/*
 * Wraps a call of download() on the bound UpdateChecker receiver as a no-argument Kotlin function,
 * so it can be handed to code that runs it later.
 */
package app.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference UpdateChecker::download, run by TaskRunnable kind 0 on the self-update thread.
 */
public final class DownloadReference extends FunctionReferenceImpl implements Function0 {
    public DownloadReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int mode) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The receiver must be an UpdateChecker, or this cast throws ClassCastException.
        return ((UpdateChecker) this.receiver).download();
    }
}

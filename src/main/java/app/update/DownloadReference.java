package app.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference UpdateChecker::download, run by TaskRunnable kind 0 on the self-update thread.
 */
public final class DownloadReference extends FunctionReferenceImpl implements Function0 {
    public DownloadReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return ((UpdateChecker) this.receiver).download();
    }
}

/* Compile-only stand-in, under its minified name, for a merged runnable (androidx.work's executeAsync body); nothing reaches it. */
package androidx.emoji2.text;

import java.util.concurrent.atomic.AtomicBoolean;

public final class l_2 implements Runnable {
    public l_2(AtomicBoolean cancelled, r.i_2 completer, u0.m_2 task, int kind) {
        throw new UnsupportedOperationException();
    }

    public l_2(AtomicBoolean cancelled, r.i_2 completer, kotlin.jvm.functions.Function0 block) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}

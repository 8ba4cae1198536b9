package d4;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class x_2 extends i4.q_2 {
    /**
     * The field name string must match the volatile field's declared name exactly.
     */
    public static final AtomicIntegerFieldUpdater h = AtomicIntegerFieldUpdater.newUpdater(x_2.class, "_decision$volatile");

    private volatile int _decision$volatile;

    @Override
    public final void j(Object value) {
        // j delegates to k, so both follow the same decision rules.
        k(value);
    }

    @Override
    public final void k(Object value) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = h;
            int decision = atomicIntegerFieldUpdater.get(this);
            // State 1 resumes through i4.a_2.h; any other nonzero state, including 2, throws.
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                i4.a_2.h(U0.a_2.o(g), t_2.l(value));
                return;
            }
            // Mark as resumed if no decision was taken yet
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }

    public x_2(J3.i_2 context, L3.c_2 continuation) {
        super(context, continuation);
    }
}

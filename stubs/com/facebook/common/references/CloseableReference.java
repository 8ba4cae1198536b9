/* Compile-only stand-in for Fresco's CloseableReference and its LeakHandler (defaultLeakHandler = the handler its two-argument of passes on); nothing reaches it. */
package com.facebook.common.references;

public final class CloseableReference {
    public static final LeakHandler defaultLeakHandler = null;

    private CloseableReference() {}

    public static CloseableReference of(Object value, ResourceReleaser releaser, LeakHandler leakHandler) {
        throw new UnsupportedOperationException();
    }

    public static void closeSafely(CloseableReference reference) {
        throw new UnsupportedOperationException();
    }

    public Object get() {
        throw new UnsupportedOperationException();
    }

    public interface LeakHandler {
    }
}

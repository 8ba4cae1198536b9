/* Compile-only stand-in for Fresco's ResourceReleaser; nothing reaches it. */
package com.facebook.common.references;

public interface ResourceReleaser {
    void release(Object value);
}

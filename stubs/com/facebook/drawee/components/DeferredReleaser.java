/* Compile-only stand-in for Fresco's DeferredReleaser, only its Releasable; nothing reaches it. */
package com.facebook.drawee.components;

public abstract class DeferredReleaser {
    public interface Releasable {
    }
}

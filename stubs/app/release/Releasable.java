/* Compile-only stand-in for Fresco's DeferredReleaser.Releasable; nothing reaches it. */
package app.release;

public interface Releasable {
}

/* Compile-only stand-in for Room's InvalidationTracker observer callback; nothing reaches it. */
package tracking;

public interface TableCallback {
}

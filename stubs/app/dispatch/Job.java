/* Compile-only stand-in for kotlinx.coroutines' Job; nothing reaches it. */
package app.dispatch;

public interface Job {
}

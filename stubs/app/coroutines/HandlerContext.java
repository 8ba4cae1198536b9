/* Compile-only stand-in for kotlinx.coroutines' HandlerContext, the main dispatcher (internal there); nothing reaches it. */
package app.coroutines;

public abstract class HandlerContext implements Delay {
}

/* Compile-only stand-in for kotlinx.coroutines' Unconfined dispatcher (internal there); nothing reaches it. */
package app.coroutines;

public abstract class Unconfined extends CoroutineDispatcher {
}

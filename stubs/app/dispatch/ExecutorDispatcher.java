/* Compile-only stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher; nothing reaches it. */
package app.dispatch;

public abstract class ExecutorDispatcher extends Dispatcher {
}

/* Compile-only stand-in for kotlinx-coroutines-android's HandlerDispatcher; nothing reaches it. */
package app.mainthread;

import app.dispatch.Dispatcher;

public abstract class HandlerDispatcher extends Dispatcher {
}

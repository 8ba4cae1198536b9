/* Compile-only stand-in for kotlinx-coroutines-android's HandlerContext (a HandlerDispatcher over a Handler); nothing reaches it. */
package app.mainthread;

import android.os.Handler;

public final class HandlerWrapper extends HandlerDispatcher {
    public HandlerWrapper(Handler handler, boolean invokeImmediately) {
        throw new UnsupportedOperationException();
    }
}

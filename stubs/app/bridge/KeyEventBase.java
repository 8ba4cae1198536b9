/* Compile-only stand-in for React Native's key-event base class (an events.Event) that KeyDownEvent and KeyUpEvent extend; nothing reaches it. */
package app.bridge;

import android.view.KeyEvent;

public abstract class KeyEventBase {
    public KeyEventBase(int surfaceId, KeyEvent keyEvent, int viewTag) {
        throw new UnsupportedOperationException();
    }

    public abstract String getEventName();
}

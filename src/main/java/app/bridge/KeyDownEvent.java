/*
 * Key-down variant of KeyEventBase that differs only in the event name it reports.
 */
package app.bridge;

import android.view.KeyEvent;

public final class KeyDownEvent extends KeyEventBase {
    @Override
    public final String getEventName() {
        return "topKeyDown";
    }

    public KeyDownEvent(int surfaceId, KeyEvent keyEvent, int viewTag) {
        super(surfaceId, keyEvent, viewTag);
    }
}

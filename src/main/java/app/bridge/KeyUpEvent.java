/*
 * Key-release variant of KeyEventBase; it passes its arguments through unchanged and reports
 * topKeyUp.
 */
package app.bridge;

import android.view.KeyEvent;

public final class KeyUpEvent extends KeyEventBase {
    @Override
    public final String getEventName() {
        return "topKeyUp";
    }

    public KeyUpEvent(int surfaceId, KeyEvent keyEvent, int viewTag) {
        super(surfaceId, keyEvent, viewTag);
    }
}

/*
 * Wraps a caller-chosen event name and WritableMap payload as a React Native Event for the given
 * surface and view. Both getters return the stored references as they are, so the name and payload
 * are fixed when the event is built.
 */
package app.event;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class NamedMapEvent extends Event {

    public final WritableMap eventData;

    public final String eventName;

    public NamedMapEvent(final int surfaceId, final int viewId, final String eventName, final WritableMap eventData) {
        // surfaceId and viewId are passed straight to Event.
        super(surfaceId, viewId);
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public final WritableMap getEventData() {
        return this.eventData;
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }
}

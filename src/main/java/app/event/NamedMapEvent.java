package app.event;

import app.bridge.ViewEvent;

import com.facebook.react.bridge.WritableMap;

/**
 * Carries a caller-chosen name and payload, which its getters return unchanged.
 */
public final class NamedMapEvent extends ViewEvent {

    public final WritableMap eventData;

    public final String eventName;

    public NamedMapEvent(final int surfaceId, final int viewId, final String eventName, final WritableMap eventData) {
        // surfaceId and viewId are passed straight to ViewEvent.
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

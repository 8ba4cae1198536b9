/* Compile-only stand-in for React Native's uimanager.events.Event, the base of NamedMapEvent; nothing reaches it. */
package app.bridge;

import com.facebook.react.bridge.WritableMap;

public abstract class ViewEvent {
    public ViewEvent(int surfaceId, int viewId) {
        throw new UnsupportedOperationException();
    }

    public abstract WritableMap getEventData();

    public abstract String getEventName();
}

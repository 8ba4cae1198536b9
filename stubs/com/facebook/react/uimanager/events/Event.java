/* Compile-only stand-in for React Native's uimanager.events.Event, the base of NamedMapEvent; nothing reaches it. */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;


public abstract class Event {
    public Event(int surfaceId, int viewId) {
        throw new UnsupportedOperationException();
    }

    public abstract WritableMap getEventData();

    public abstract String getEventName();
}

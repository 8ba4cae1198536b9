/* Stand-in for React Native's ReactHost. */
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactHost {
    void start();

    ReactContext getCurrentReactContext();

    void addReactInstanceEventListener(ReactInstanceEventListener listener);

    void removeReactInstanceEventListener(ReactInstanceEventListener listener);
}

/* Stand-in for React Native's DefaultReactHost: it caches the one host. */
package com.facebook.react.defaults;

import com.facebook.react.runtime.ReactHostImpl;

public final class DefaultReactHost {
    public static ReactHostImpl reactHost;

    private DefaultReactHost() {}
}

/*
 * Stand-in for the absent JavaScript bundle: what the React Native runtime would hand to
 * JavaScript lands here. The start prints it and the tests read it.
 */
package com.facebook.react;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

public final class JavaScriptSide {
    /** Every device event emitted so far, as {name, payload}. */
    public static final List<Object[]> events = new ArrayList<>();
    /** Told of each event as it is emitted; the start prints it. */
    public static volatile BiConsumer<String, Object> listener;

    private JavaScriptSide() {}

    public static void emit(String name, Object payload) {
        synchronized (events) {
            events.add(new Object[] {name, payload});
        }
        BiConsumer<String, Object> l = listener;
        if (l != null) {
            l.accept(name, payload);
        }
    }

    /** A React root starting: what React Native hands to JavaScript's AppRegistry.runApplication; told to the listener only. */
    public static void runApplication(String appKey, Object launchOptions) {
        BiConsumer<String, Object> l = listener;
        if (l != null) {
            l.accept("AppRegistry.runApplication", Arrays.asList(appKey, launchOptions));
        }
    }
}

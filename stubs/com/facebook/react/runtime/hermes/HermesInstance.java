/* Stand-in for React Native's HermesInstance: the JavaScript engine, absent here. */
package com.facebook.react.runtime.hermes;

public final class HermesInstance {
    public HermesInstance(Object hybridData) {}

    public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
        return null;
    }
}

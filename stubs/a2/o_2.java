/* Compile-only stand-in, under its minified name, for React Native's ReactChoreographer.CallbackType; nothing reaches it. */
package a2;

public enum o_2 {
    TIMERS_EVENTS
}

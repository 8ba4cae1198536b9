/* Compile-only stand-in, under its minified name, for Sentry Android's shake-detector listener; nothing reaches it. */
package io.sentry.android.core;

public interface B0_2 {
    void c();
}

/* Compile-only stand-in, under its minified name, for Sentry's session replay capture strategy; nothing reaches it. */
package io.sentry.android.replay.capture;

public abstract class r_2 implements n_2 {
}

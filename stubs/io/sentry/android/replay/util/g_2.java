/* Compile-only stand-in, under its minified name, for OkHttp's web-socket Streams (merged into a Sentry-named class); nothing reaches it. */
package io.sentry.android.replay.util;

public final class g_2 {
}

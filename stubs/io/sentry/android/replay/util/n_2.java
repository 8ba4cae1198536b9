/* Compile-only stand-in, under its minified name, for Sentry Replay's text-layout view; nothing reaches it. */
package io.sentry.android.replay.util;

public interface n_2 {
    int a(int line);

    int g(int line);

    int i();

    float j(int line);

    Integer l();

    float m(int line);
}

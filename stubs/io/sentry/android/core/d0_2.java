/* Compile-only stand-in, under its minified name, for Sentry Android's lifecycle integration; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.H1_2;

public final class d0_2 {
    public H1_2 h;
    public boolean i;
}

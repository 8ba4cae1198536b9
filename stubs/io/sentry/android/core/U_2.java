/* Compile-only stand-in, under its minified name, for the Sentry Android content provider whose calling package is checked; nothing reaches it. */
package io.sentry.android.core;

import android.content.Context;

public abstract class U_2 {
    public String callingPackage;
    public Context context;
}

/*
 * Stand-in, with the minified member names the app uses, for SoLoader, which loads React Native's
 * native libraries. There are none here, so init loads nothing.
 */
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public final class SoLoader {
    public static boolean a;
    /** The library mapping used from init on. */
    public static Object o;

    private SoLoader() {}

    public static void init(Context context, int flags) throws IOException {}
}

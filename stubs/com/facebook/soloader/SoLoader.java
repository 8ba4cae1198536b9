/*
 * Stand-in for SoLoader, which loads React Native's native libraries. There are none here, so init
 * loads nothing.
 */
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public final class SoLoader {
    /** The library mapping used from init on. */
    public static Object externalSoMapping;

    private SoLoader() {}

    public static void init(Context context, int flags) throws IOException {}
}

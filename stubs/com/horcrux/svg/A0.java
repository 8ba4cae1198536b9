/*
 * Stand-in, under the name the minifier gave it, for a helper it moved here that prepares an
 * intent before it is started (most likely a platform call of a newer Android than SDK 35, where
 * it does nothing).
 */
package com.horcrux.svg;

import android.content.Intent;

public final class A0 {
    private A0() {}

    public static void p(Intent intent) {}
}

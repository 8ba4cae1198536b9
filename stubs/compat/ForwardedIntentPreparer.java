/*
 * Stand-in for a helper that prepares a forwarded intent before it is started (most likely a
 * platform call of a newer Android than SDK 35, where it does nothing).
 */
package compat;

import android.content.Intent;

public final class ForwardedIntentPreparer {
    private ForwardedIntentPreparer() {}

    public static void prepare(Intent intent) {}
}

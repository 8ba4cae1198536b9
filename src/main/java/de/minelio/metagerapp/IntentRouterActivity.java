package de.minelio.metagerapp;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import compat.ForwardedIntentPreparer;

import de.minelio.metagerapp.browser.CustomTabActivity;

import java.util.Locale;

public final class IntentRouterActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // Forward http(s) VIEW intents to the custom tab or the main activity
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            Uri data = intent.getData();
            String scheme = null;
            String rawScheme = data != null ? data.getScheme() : null;
            if (rawScheme != null) {
                // Locale.ROOT lowercases the same way on every device, so "HTTPS" still matches.
                scheme = rawScheme.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
            }
            if (Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https")) {
                BaseBundle extras = intent.getExtras();
                // Custom tab only with a session extra, unless the user opted out and
                // FLAG_ACTIVITY_NEW_TASK is set.
                Class target = (extras == null || !extras.containsKey("android.support.customtabs.extra.SESSION") || (intent.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false) && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0)) ? MainActivity.class : CustomTabActivity.class;
                // The copy keeps the original data, extras and flags; only the target class
                // changes.
                Intent routed = new Intent(intent);
                routed.setClass(this, target);
                ForwardedIntentPreparer.prepare(routed);
                startActivity(routed);
            }
        }
        // Always finishes, so non-VIEW and non-web intents are dropped silently.
        finish();
        // API 34 and up override the close transition; older versions turn the animation off directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0);
        } else {
            overridePendingTransition(0, 0);
        }
    }
}

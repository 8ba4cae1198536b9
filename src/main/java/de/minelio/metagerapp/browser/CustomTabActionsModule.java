/*
 * Lets JS act on a running Custom Tab by its launch id. close and openInApp look up the live
 * activity in ActivityRegistry. fireAction and fireMenuItem look up the session's MenuEntry in
 * SessionStore and fire its PendingIntent with the page's current URL. A missing id or entry turns
 * each call into a no-op, and every call resolves null.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.specs.NativeCustomTabActionsSpec;

import app.browser.EmptyHolder;
import app.browser.MenuEntry;
import app.browser.SessionStore;

import kotlin.collections.CollectionsKt;

@ReactModule(name = CustomTabActionsModule.NAME)
public final class CustomTabActionsModule
        extends NativeCustomTabActionsSpec {

    public static final String NAME = "NativeCustomTabActions";

    public static final EmptyHolder Companion = new EmptyHolder();

    public CustomTabActionsModule(final ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Fires the given PendingIntent with a fill-in intent that carries the current URL as data. A
     * null intent does nothing and a cancelled one is dropped, so callers never see a failure.
     */
    private final void send(final PendingIntent intent, final String currentUrl) {
        if (intent != null) {
            try {
                intent.send(this.getReactApplicationContext(), 0,
                        new Intent().setData(Uri.parse(currentUrl)));
            } catch (PendingIntent.CanceledException e) {
                // A cancelled intent is ignored.
            }
        }
    }

    @Override
    public final void close(final String launchId, final Promise promise) {
        // An unknown or already destroyed launch id finds no entry, since CustomTabActivity
        // removes itself from the registry in onDestroy.
        final Activity activity = (CustomTabActivity) ActivityRegistry.activities.get(launchId);
        if (activity != null) {
            activity.finish();
        }
        promise.resolve(null);
    }

    @Override
    public final void fireAction(
            final String launchId,
            final String currentUrl,
            final Promise promise) {
        final MenuEntry session = (MenuEntry) SessionStore.sessions.get(launchId);
        this.send(session == null ? null : session.action, currentUrl);
        promise.resolve(null);
    }

    @Override
    public final void fireMenuItem(
            final String launchId,
            final double itemIndex,
            final String currentUrl,
            final Promise promise) {
        final MenuEntry session = (MenuEntry) SessionStore.sessions.get(launchId);
        final PendingIntent item;
        if (session == null) {
            item = null;
        } else {
            // The index arrives from JS as a double and is truncated, so 1.7 picks item 1.
            // getOrNull gives null for a negative or too large index, and send ignores null.
            final int index = (int) itemIndex;
            item = (PendingIntent) CollectionsKt.getOrNull(session.menuItems, index);
        }
        this.send(item, currentUrl);
        promise.resolve(null);
    }

    @Override
    public final String getName() {
        return CustomTabActionsModule.NAME;
    }

    @Override
    public final void openInApp(
            final String launchId,
            final String url,
            final String groupId,
            final Promise promise) {
        final CustomTabActivity activity = (CustomTabActivity) ActivityRegistry.activities.get(launchId);
        if (activity != null) {
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url))
                    .setClass(activity, MainActivity.class)
                    .putExtra("de.minelio.metagerapp.EXTRA_GROUP_ID", groupId);
            // The start comes from the tab activity itself, so no NEW_TASK flag is needed.
            // Finishing afterwards removes the tab, so going back does not return to it.
            activity.startActivity(intent);
            activity.finish();
        }

        promise.resolve(null);
    }
}

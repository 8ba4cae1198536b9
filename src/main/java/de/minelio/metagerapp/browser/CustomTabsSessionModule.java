/*
 * Maps a navigation event name from JS to its Custom Tabs event code and sends it as a raw one-way
 * binder call to the callback stored for the session id in SessionManager. Names other than the
 * four known ones, or a session id with no callback, send nothing; either way the promise resolves
 * null.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeCustomTabsSessionSpec;

import app.browser.EmptyHolder;
import app.browser.SessionManager;

/**
 * Forwards navigation events reported from JS to the Custom Tabs callback of
 * the app that owns the session.
 */
@ReactModule(name = CustomTabsSessionModule.NAME)
public final class CustomTabsSessionModule
        extends NativeCustomTabsSessionSpec {

    public static final String NAME = "NativeCustomTabsSession";

    public static final EmptyHolder Companion = new EmptyHolder();

    public CustomTabsSessionModule(final ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public final String getName() {
        return CustomTabsSessionModule.NAME;
    }

    @Override
    public final void reportNavigationEvent(
            final String sessionId,
            final String event,
            final Promise promise) {
        // The code is boxed so that null can mark an unknown event name.
        final Integer code;

        // Codes follow the Custom Tabs navigation events.
        switch (event) {
            case "started":
                code = CustomTabsCallback.NAVIGATION_STARTED;
                break;
            case "finished":
                code = CustomTabsCallback.NAVIGATION_FINISHED;
                break;
            case "failed":
                code = CustomTabsCallback.NAVIGATION_FAILED;
                break;
            case "aborted":
                code = CustomTabsCallback.NAVIGATION_ABORTED;
                break;
            default:
                code = null;
        }

        final ICustomTabsCallback callback = (ICustomTabsCallback) SessionManager.sessions.get(sessionId);
        if (code != null && callback != null) {
            // RemoteException, for example from a client process that has died, is swallowed so a
            // vanished client cannot fail the JS call.
            try {
                final int eventCode = code;
                final IBinder remote = callback.asBinder();
                // The parcel is written by hand in the callback interface's wire order: interface
                // token, then event code, then the bundle-present flag.
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(ICustomTabsCallback.DESCRIPTOR);
                    data.writeInt(eventCode);
                    // No extras bundle.
                    data.writeInt(0);
                    // One-way navigation event transaction on the remote callback.
                    remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled in finally, so it goes back to the pool even when
                    // transact throws.
                    data.recycle();
                }
            } catch (RemoteException e) {}
        }

        promise.resolve(null);
    }
}

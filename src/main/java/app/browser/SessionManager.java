package app.browser;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import android.support.customtabs.ICustomTabsCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Custom Tabs session passed in an intent under a random id until
 * its binder dies.
 */
public abstract class SessionManager {

	public static final ConcurrentHashMap sessions = new ConcurrentHashMap<>();
    
	/**
	 * Returns null when the intent has no extras, when it carries no session binder, when asInterface
	 * yields null, or when linkToDeath fails.
	 */
	public static String createSessionId(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }

		IBinder binder = extras.getBinder(CustomTabsIntent.EXTRA_SESSION);
        if (binder == null) {
            return null;
        }

		ICustomTabsCallback customTabSession = ICustomTabsCallback.Stub.asInterface(binder);
        if (customTabSession == null) {
            return null;
        }

        // Each session gets a random UUID string as its key.
        String sessionId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(sessionId, "toString(...)");

        try {
            // The binder is linked to death before the session is stored, so a binder that is
            // already dead throws here and is never added.
            binder.linkToDeath(new SessionDeathRecipient(sessionId), 0);
            sessions.put(sessionId, customTabSession);

            return sessionId;
        } catch (RemoteException e) {
            return null;
        }
	}
}

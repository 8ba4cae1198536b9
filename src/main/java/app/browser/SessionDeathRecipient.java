package app.browser;

import android.os.IBinder;

/** Removes the session from SessionManager when its binder dies. */
public final class SessionDeathRecipient implements IBinder.DeathRecipient {

    public final String sessionId;

    public SessionDeathRecipient(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The session is removed from SessionManager.sessions, not from SessionStore. Removing an id
     * that is already gone does nothing.
     */
    @Override
    public final void binderDied() {
        SessionManager.sessions.remove(this.sessionId);
    }
}

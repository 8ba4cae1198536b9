package app.launch;

import android.content.Intent;
import android.net.Uri;

import app.browser.SessionManager;

import java.util.Locale;

/**
 * What an intent to MainActivity asks the app to open: a link (from the router, or from a custom
 * tab's "open in app" with its group id), a web search, or the compose screen. Handed to JS as
 * MineLioExternalRequest and in the launch options.
 */
public final class ExternalLaunch {
    public static final String KIND_URL = "url";
    public static final String KIND_SEARCH = "search";
    public static final String KIND_COMPOSE = "compose";

    public final String kind;
    public final String value;
    public final String sessionId;
    public final String groupId;

    public ExternalLaunch(String kind, String value, String sessionId, String groupId) {
        this.kind = kind;
        this.value = value;
        this.sessionId = sessionId;
        this.groupId = groupId;
    }

    /** Returns null for a plain launch and for intents that ask for nothing. */
    public static ExternalLaunch fromIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return null;
        }
        switch (intent.getAction()) {
            case Intent.ACTION_VIEW:
                Uri data = intent.getData();
                String scheme = data != null ? data.getScheme() : null;
                if (scheme == null) {
                    return null;
                }
                scheme = scheme.toLowerCase(Locale.ROOT);
                if (!scheme.equals("http") && !scheme.equals("https")) {
                    return null;
                }
                // A Custom Tabs session reaches MainActivity when the client opted out of the tab;
                // its id lets JS report navigation events back to the client.
                return new ExternalLaunch(KIND_URL, data.toString(), SessionManager.createSessionId(intent),
                        intent.getStringExtra("de.minelio.metagerapp.EXTRA_GROUP_ID"));
            case Intent.ACTION_WEB_SEARCH:
                String query = intent.getStringExtra("query");
                return query == null || query.trim().isEmpty()
                        ? null : new ExternalLaunch(KIND_SEARCH, query.trim(), null, null);
            case "de.minelio.metagerapp.action.COMPOSE":
                return new ExternalLaunch(KIND_COMPOSE, "", null, null);
            default:
                return null;
        }
    }
}

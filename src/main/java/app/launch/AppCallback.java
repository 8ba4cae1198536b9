package app.launch;

import android.content.Intent;
import android.net.Uri;

/**
 * A return to the app from its web flow: a VIEW of https://search.example/...?key=...&flow=...
 * (the appCallbackHost of the launch options). Handed to JS as MineLioAppCallback and in the
 * launch options.
 */
public final class AppCallback {
    public static final String HOST = "search.example";

    public final String key;
    public final String flow;

    public AppCallback(String key, String flow) {
        this.key = key;
        this.flow = flow;
    }

    /** Returns null unless the intent views a callback URL with a non-empty key. */
    public static AppCallback fromIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return null;
        }
        Uri data = intent.getData();
        if (data == null || !data.isHierarchical() || !HOST.equalsIgnoreCase(data.getHost())) {
            return null;
        }
        String key = data.getQueryParameter("key");
        return key == null || key.isEmpty() ? null : new AppCallback(key, data.getQueryParameter("flow"));
    }
}

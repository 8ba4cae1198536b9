package app.secretstore;

import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ManualPrefs {
    public final SharedPreferences prefs;

    public ManualPrefs(ReactApplicationContext reactContext) {
        // Mode 0 is MODE_PRIVATE; renaming this file would orphan values already stored under it.
        SharedPreferences sharedPreferences = reactContext.getApplicationContext().getSharedPreferences("de.minelio.metagerapp.manual", 0);
        this.prefs = sharedPreferences;
    }
}

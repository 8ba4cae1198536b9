package app.secretstore;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ManualPrefs {
    public final SharedPreferences prefs;

    public ManualPrefs(ReactApplicationContext reactContext) {
        // Renaming this file would orphan values already stored under it.
        this.prefs = reactContext.getApplicationContext().getSharedPreferences("de.minelio.metagerapp.manual", Context.MODE_PRIVATE);
    }
}

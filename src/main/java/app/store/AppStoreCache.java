/*
 * Keeps a string-to-string map stored as a JSON object in "app_store.json" under the application's
 * files directory, and holds it in memory after the first load. readMap parses the file on first
 * use, keeps only string values, and falls back to an empty map when the file is absent or cannot
 * be read. Later calls return that same cached map. get looks a key up while holding the lock.
 * writeMap serializes a caller's map to a temporary file and renames it over the store.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public final class AppStoreCache {
    public final File storeFile;
    /**
     * Null until the first readMap call. After that, readMap returns this same instance without
     * touching the file, even when it is empty.
     */
    public LinkedHashMap cache;
    /**
     * get holds this monitor around readMap. readMap itself takes no lock, so its lazy load is
     * guarded only when it is reached through get.
     */
    public final Object lock = new Object();

    public AppStoreCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        // Only the path is fixed here. Nothing is read until readMap runs.
        this.storeFile = new File(applicationContext.getFilesDir(), "app_store.json");
    }

    public final Map readMap() {
        LinkedHashMap map = this.cache;
        if (map != null) {
            return map;
        }
        File file = this.storeFile;
        if (!file.exists()) {
            map = new LinkedHashMap();
        } else {
            try {
                Charset charset = Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(charset, "charset");
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
                String text;
                try {
                    // If reading fails, closeFinally closes the reader without hiding the original
                    // throwable, which is then rethrown to the outer catch.
                    text = TextStreamsKt.readText(inputStreamReader);
                } catch (Throwable thrown) {
                    CloseableKt.closeFinally(inputStreamReader, thrown);
                    throw thrown;
                }
                inputStreamReader.close();
                JSONObject json = new JSONObject(text);
                map = new LinkedHashMap();
                Iterator<String> keys = json.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.opt(key);
                    // Numbers, booleans, nested objects and JSON null are dropped. For example,
                    // {"a":"x","b":1} loads as {a=x}.
                    if (value instanceof String) {
                        map.put(key, value);
                    }
                }
            } catch (Exception e) {
                // Any read or parse exception yields an empty map. That empty map is then cached
                // below, so the file is not parsed again on later calls.
                Log.w("ExampleAppStore", "the app store did not parse; starting empty", e);
                map = new LinkedHashMap();
            }
        }
        this.cache = map;
        return map;
    }

    public final String get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value;
        synchronized (this.lock) {
            // A missing key gives null.
            value = (String) readMap().get(key);
        }
        return value;
    }

    /**
     * Replaces the whole file with exactly this map. The cached field is not touched, so readMap()
     * keeps returning the map loaded earlier.
     */
    public final void writeMap(Map<String, String> map) {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                json.put(key, entry.getValue());
            }
            // Write to a temporary file first, then move it over the store.
            File target = this.storeFile;
            // The temporary file sits in the same directory as the store, so the rename stays
            // inside one directory.
            File file = new File(target.getParentFile(), "app_store.json.tmp");
            String text = json.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            FilesKt.writeText(file, text, Charsets.UTF_8);
            // renameTo reports failure by returning false rather than throwing. The temporary file
            // is removed before the error is raised.
            if (!file.renameTo(target)) {
                file.delete();
                throw new IllegalStateException("the app store could not be replaced");
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from writeText, reach the caller
            // unchanged even though writeMap declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Exposes a key-value secret store to JavaScript through promises, plus a read and a wipe of an
 * older SharedPreferences store so its data can be migrated. Every call is queued on a
 * single-thread executor, and runStoreOperation resolves or rejects its promise. The
 * read-modify-write helpers hold the store's lock around readAll and writeAll, so each change
 * starts from a fresh copy of the whole map. The legacy reader packs the old key, tokens, key
 * charge and first usage into one JSON string. The wipe removes those entries and the token
 * manager's other values.
 */
package de.minelio.metagerapp.secrets;

import app.secretstore.SecretStoreCompanion;
import app.secretstore.ManualPrefs;
import app.secretstore.SecretStore;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.facebook.react.module.annotations.ReactModule;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;

import de.minelio.metagerapp.specs.NativeSecretStoreSpec;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native side of the secret store.
 *
 * Besides the store itself, this module reads and clears the legacy store, so that data kept
 * there by older app versions can be migrated.
 */
@ReactModule(name = SecretStoreModule.NAME)
public final class SecretStoreModule extends NativeSecretStoreSpec {
    public static final String NAME = "NativeSecretStore";

    private final SecretStore store;

    private final ManualPrefs legacy;

    /** All store operations run one at a time on a single background thread. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(SecretStoreModule::newStoreThread);

    public SecretStoreModule(ReactApplicationContext reactContext) {
        super(reactContext);
        store = new SecretStore(reactContext);
        legacy = new ManualPrefs(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private static final String TAG = "MineLioSecretStore";

    private static final String ERROR_CODE = "secret_store";

    /**
     * Naming the thread with TAG makes store work recognizable in thread dumps and logs.
     */
    public static Thread newStoreThread(Runnable task) {
        return new Thread(task, TAG);
    }

    /** Runs a store operation on the store thread and settles the promise with its outcome. */
    private void onStoreThread(Promise promise, Function0 operation) {
        // With a single thread, operations run in the order JavaScript issued them, so a get
        // queued after a set sees the new value.
        executor.execute(() -> runStoreOperation(operation, promise));
    }

    /** Operations that return Unit resolve the promise with null. */
    public static void runStoreOperation(Function0 operation, Promise promise) {
        try {
            Object result = operation.invoke();
            // The Kotlin lambdas for set, remove and clearLegacyStore return Unit, which
            // JavaScript receives as null.
            if (result instanceof Unit) {
                promise.resolve(null);
            } else {
                promise.resolve(result);
            }
        } catch (Throwable error) {
            Log.w(TAG, "the secret store rejected an operation", error);
            // Any Throwable, including an unchecked JSONException from readLegacy, rejects with
            // code "secret_store". The message may be null.
            promise.reject(ERROR_CODE, error.getMessage(), error);
        }
    }

    @Override
    public void set(String key, String value, Promise promise) {
        onStoreThread(promise, () -> putValue(this, key, value));
    }

    @Override
    public void get(String key, Promise promise) {
        onStoreThread(promise, () -> getValueBody(this, key));
    }

    @Override
    public void remove(String key, Promise promise) {
        onStoreThread(promise, () -> removeKey(this, key));
    }

    @Override
    public void keys(Promise promise) {
        onStoreThread(promise, () -> listKeysBody(this));
    }

    @Override
    public void invalidate() {
        // shutdown lets already queued operations finish but accepts no new ones.
        executor.shutdown();
        super.invalidate();
    }

    @Override
    public void readLegacyStore(Promise promise) {
        onStoreThread(promise, () -> readLegacy(this));
    }

    @Override
    public void clearLegacyStore(Promise promise) {
        onStoreThread(promise, () -> wipeLegacyStore(this));
    }

    /** Stores the value; the store is written only when the value changed. */
    public static Unit putValue(SecretStoreModule module, String key, String value) {
        SecretStore store = module.store;
        // Holding the lock from readAll through writeAll keeps other code that locks store.lock
        // from writing in between.
        synchronized (store.lock) {
            Map map = store.readAll();
            // Setting "a" over an existing "a", or null for a missing key, compares equal and
            // skips the write.
            if (!Objects.equals(map.get(key), value)) {
                map.put(key, value);
                store.writeAll(map);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes {@code key}. Removing an absent key is not an error; the store is written only when
     * something was removed.
     */
    public static Unit removeKey(SecretStoreModule module, String key) {
        SecretStore store = module.store;
        synchronized (store.lock) {
            Map map = store.readAll();
            // remove returns null for a missing key, so the store is not rewritten.
            if (map.remove(key) != null) {
                store.writeAll(map);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the legacy store.
     * <p>Returns the stored key, tokens, key charge and first usage as a JSON string, or null
     * when the legacy store holds neither a key nor tokens.
     */
    public static Object readLegacy(SecretStoreModule secretStoreModule) {
        try {
            SharedPreferences prefs = secretStoreModule.legacy.prefs;
            String str = prefs.getString("key", null);
            String str2 = prefs.getString("tokens", null);

            // Key "" with tokens null returns null, but a non-empty value in either field builds
            // the object. An empty key is then still included if tokens is non-empty.
            if ((str != null && str.length() != 0) || (str2 != null && str2.length() != 0)) {
                JSONObject jSONObject = new JSONObject();

                if (str != null) {
                    jSONObject.put("key", str);
                }
                if (str2 != null) {
                    jSONObject.put("tokens", str2);
                }

                double keycharge;

                // The key charge may have been stored as float, int or long.
                try {
                    // getFloat throws ClassCastException when the value was stored as another
                    // type, so each type is tried in turn. For example, an int 5 fails as a float
                    // and is read as 5.0. A missing value or one of another type gives 0.0.
                    keycharge = prefs.getFloat("tokenmanager_keycharge", 0.0f);
                } catch (ClassCastException e) {
                    try {
                        keycharge = prefs.getInt("tokenmanager_keycharge", 0);
                    } catch (ClassCastException e2) {
                        try {
                            keycharge = prefs.getLong("tokenmanager_keycharge", 0L);
                        } catch (ClassCastException e3) {
                            keycharge = 0.0;
                        }
                    }
                }

                jSONObject.put("keycharge", keycharge);

                Long l = null;

                // firstUsage is added only when it is stored as a long greater than 0. Zero,
                // negative or differently typed values leave it out.
                if (prefs.contains("tokenmanager_first_usage")) {
                    try {
                        long firstUsage = prefs.getLong("tokenmanager_first_usage", 0L);
                        if (firstUsage > 0L) {
                            l = firstUsage;
                        }
                    } catch (ClassCastException e4) {
                    }
                }
                if (l != null) {
                    jSONObject.put("firstUsage", l.longValue());
                }

                return jSONObject.toString();
            }

            return null;
        } catch (JSONException error) {
            // Rethrows the checked JSONException unchecked, so runStoreOperation rejects the
            // promise with it.
            throw sneakyThrow(error);
        }
    }

    /** Removes the legacy entries: the key, the tokens and the token manager's values. */
    public static Unit wipeLegacyStore(SecretStoreModule secretStoreModule) {
        ManualPrefs manualPrefs = secretStoreModule.legacy;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the promise can resolve before the disk write ends.
        manualPrefs.prefs
                .edit()
                .remove("key")
                .remove("tokens")
                .remove("tokenmanager_keycharge")
                .remove("tokenmanager_first_usage")
                .remove("tokenmanager_token_target_amount")
                .remove("tokenmanager_token_last_use")
                .remove("tokenmanager_decitoken_target_amount")
                .remove("tokenmanager_decitoken_last_use")
                .apply();
        return Unit.INSTANCE;
    }

    public static Object getValueBody(SecretStoreModule module, String key) {
        SecretStore store = module.store;
        String value;
        synchronized (store.lock) {
            // A missing key resolves to null.
            value = (String) store.readAll().get(key);
        }
        return value;
    }

    public static Object listKeysBody(SecretStoreModule module) {
        WritableArray keys = Arguments.createArray();
        SecretStore store = module.store;

        Iterable<String> storedKeys;
        synchronized (store.lock) {
            // The keys are copied inside the lock, so the array is filled after the lock is
            // released without another writer changing the set underneath.
            storedKeys = CollectionsKt.toList(store.readAll().keySet());
        }

        for (String key : storedKeys) {
            keys.pushString(key);
        }

        return keys;
    }

    /**
     * The cast to T is erased, so a checked exception is thrown without being declared. The
     * RuntimeException return type lets callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final SecretStoreCompanion Companion = new SecretStoreCompanion();
}

/*
 * Exposes a string key-value store to React Native, backed by an AppStoreCache. Each bridge call
 * (get, keys, remove, set) wraps its work in a task object and hands it to onStoreThread, which
 * queues it on a single worker thread so calls return at once and store work runs one operation at
 * a time. The static helpers read or change the cache's map under store.lock, and runOperation
 * turns a task's result or thrown error into a promise resolution or rejection. invalidate stops
 * the worker from accepting more work.
 */
package de.minelio.metagerapp.state;

import app.bridge.DeferredTask;

import app.secretstore.ModuleSupplier;
import app.secretstore.ModuleTaskRunnable;
import app.secretstore.ModuleThreadFactory;

import app.store.AppStoreCache;
import app.store.AppStoreCompanion;
import app.store.AppStoreLookup;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.module.annotations.ReactModule;

import de.minelio.metagerapp.specs.NativeAppStoreSpec;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@ReactModule(name = AppStoreModule.NAME)
public final class AppStoreModule extends NativeAppStoreSpec {
    public static final AppStoreCompanion Companion = new AppStoreCompanion();
    public static final String NAME = "NativeAppStore";
    /**
     * Rejection code runOperation uses for every failed operation, whatever the underlying error.
     */
    private static final String ERROR_CODE = "app_store";
    private static final String TAG = "MineLioAppStore";
    /**
     * Shared cache; every read-modify-write of its map below holds store.lock so the map is read
     * and written back as one step.
     */
    private final AppStoreCache store;

    private final ExecutorService executor;

    public AppStoreModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.store = new AppStoreCache(reactContext);
        // One worker thread, so queued store operations run strictly in submission order and never
        // overlap each other.
        this.executor = Executors.newSingleThreadExecutor(new ModuleThreadFactory(1));
    }

    // Entry points for the task and thread factory classes that run this module's work.
    public static Object invokeKeys(AppStoreModule module) {
        return listKeys(module);
    }

    public static Thread newStoreThread(Runnable runnable) {
        return createThread(runnable);
    }

    public static Unit invokeSet(AppStoreModule module, String key, String value) {
        return storeValue(module, key, value);
    }

    public static Unit invokeRemove(AppStoreModule module, String key) {
        return removeValue(module, key);
    }

    public static Object invokeGet(AppStoreModule module, String key) {
        return readValue(module, key);
    }

    public static void runStoreTask(Function0<?> task, Promise promise) {
        runOperation(task, promise);
    }

    private static final Thread createThread(Runnable runnable) {
        return new Thread(runnable, TAG);
    }

    private static final Object readValue(AppStoreModule module, String key) {
        return module.store.get(key);
    }

    private static final Object listKeys(AppStoreModule module) {
        WritableArray array = Arguments.createArray();
        AppStoreCache store = module.store;
        Iterable<String> keys;
        // Copy the keys under the lock, then push them outside of it.
        synchronized (store.lock) {
            // toList takes a snapshot, so the loop below never iterates the map's live key set
            // after the lock is released.
            keys = CollectionsKt.toList(store.readMap().keySet());
        }
        for (String key : keys) {
            array.pushString(key);
        }
        // An empty map gives an empty array, not null.
        return array;
    }

    /**
     * Returns before the work runs; the promise travels with the task and is settled later on the
     * worker thread.
     */
    private final void onStoreThread(Promise promise, Function0<?> task) {
        this.executor.execute(new ModuleTaskRunnable(task, promise, 1));
    }

    /**
     * A Unit result, such as the Unit.INSTANCE returned by storeValue and removeValue, resolves as
     * null because Unit is not a bridge value; any other result resolves as is.
     */
    private static final void runOperation(Function0<?> task, Promise promise) {
        try {
            Object result = task.invoke();
            if (result instanceof Unit) {
                promise.resolve(null);
            } else {
                promise.resolve(result);
            }
        } catch (Throwable error) {
            Log.w(TAG, "the app store rejected an operation", error);
            promise.reject(ERROR_CODE, error.getMessage(), error);
        }
    }

    private static final Unit removeValue(AppStoreModule module, String key) {
        AppStoreCache store = module.store;
        synchronized (store.lock) {
            Map map = store.readMap();
            // Storage is rewritten only when remove reports a previous value, so removing an
            // absent key costs no write.
            if (map.remove(key) != null) {
                store.writeMap(map);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit storeValue(AppStoreModule module, String key, String value) {
        AppStoreCache store = module.store;
        synchronized (store.lock) {
            Map map = store.readMap();
            // Only write when the stored value actually changes.
            if (!Objects.equals(map.get(key), value)) {
                map.put(key, value);
                store.writeMap(map);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void get(String key, Promise promise) {
        onStoreThread(promise, new AppStoreLookup(this, key, 1));
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void invalidate() {
        // shutdown lets already queued tasks finish, but any later execute call on this executor
        // throws RejectedExecutionException.
        this.executor.shutdown();
        super.invalidate();
    }

    @Override
    public void keys(Promise promise) {
        onStoreThread(promise, new DeferredTask(1, this));
    }

    @Override
    public void remove(String key, Promise promise) {
        onStoreThread(promise, new AppStoreLookup(this, key, 0));
    }

    @Override
    public void set(String key, String value, Promise promise) {
        onStoreThread(promise, new ModuleSupplier(this, key, value, 1));
    }
}

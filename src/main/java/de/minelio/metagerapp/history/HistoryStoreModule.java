/*
 * Keeps the browsing history as one encrypted JSON string in a file, read, replaced and deleted on
 * request from JavaScript. Each call wraps its work in a provider object and queues it with its
 * promise on a single-thread executor, so the three operations run strictly one after another in
 * call order. The file helpers take the store's lock around every file access, and runOperation
 * turns a provider's return value or failure into a resolved promise or a rejection with code
 * history_store. The public static methods pass straight through to the private helpers.
 */
package de.minelio.metagerapp.history;

import app.secretstore.ModuleTaskRunnable;
import app.secretstore.ModuleThreadFactory;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import com.facebook.react.module.annotations.ReactModule;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeHistoryStoreSpec;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.history.HistoryStoreCrypto;
import app.history.HistoryStoreSupplier;

@ReactModule(name = "NativeHistoryStore")
public final class HistoryStoreModule extends NativeHistoryStoreSpec {
    private static final String ERROR_CODE = "history_store";
    public static final String NAME = "NativeHistoryStore";
    private static final String TAG = "MineLioHistoryStore";
    public static final HistoryStoreCompanion Companion = new HistoryStoreCompanion();
    private final HistoryStoreCrypto store;
    /**
     * A single worker thread, so history operations never run concurrently.
     */
    private final ExecutorService executor;

    public HistoryStoreModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.store = new HistoryStoreCrypto(reactApplicationContext);
        this.executor = Executors.newSingleThreadExecutor(new ModuleThreadFactory(6));
    }

    public static Unit invokeClear(HistoryStoreModule module) {
        return clearFile(module);
    }

    public static Object invokeRead(HistoryStoreModule module) {
        return readFile(module);
    }

    public static Unit invokeWrite(HistoryStoreModule module, String json) {
        return writeFile(module, json);
    }

    private final void onStoreThread(Promise promise, Function0 provider) {
        this.executor.execute(new ModuleTaskRunnable(provider, promise, 4));
    }

    @Override
    public void clear(Promise promise) {
        onStoreThread(promise, new HistoryStoreSupplier(this, 1));
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void invalidate() {
        // Tasks already queued, such as a last write, still run after shutdown; only new
        // submissions are refused.
        this.executor.shutdown();
        super.invalidate();
    }

    @Override
    public void read(Promise promise) {
        onStoreThread(promise, new HistoryStoreSupplier(this, 0));
    }

    @Override
    public void write(String json, Promise promise) {
        onStoreThread(promise, new WriteProvider(this, 4, json));
    }

    public static void runStoreTask(Function0 provider, Promise promise) {
        runOperation(provider, promise);
    }

    public static Thread newStoreThread(Runnable runnable) {
        return createThread(runnable);
    }

    private static final Thread createThread(Runnable runnable) {
        return new Thread(runnable, TAG);
    }

    /**
     * A Unit result resolves as null and any other value as is; any Throwable is logged and rejects
     * with ERROR_CODE and its message.
     */
    private static final void runOperation(Function0 provider, Promise promise) {
        try {
            Object result = provider.invoke();
            // Example: clear and write yield Unit.INSTANCE and resolve null; read yields the JSON
            // string, or null when there is no history file, and that is resolved unchanged.
            if (result instanceof Unit) {
                promise.resolve(null);
            } else {
                promise.resolve(result);
            }
        } catch (Throwable error) {
            Log.w(TAG, "the history store rejected an operation", error);
            promise.reject(ERROR_CODE, error.getMessage(), error);
        }
    }

    private static final Object readFile(HistoryStoreModule module) {
        HistoryStoreCrypto store = module.store;
        // The lock keeps a write from replacing the file between the exists check and the read.
        synchronized (store.lock) {
            if (store.historyFile.exists()) {
                String json = null;
                try {
                    json = HistoryStoreCrypto.decrypt(FilesKt.readBytes(store.historyFile));
                } catch (Exception e) {
                    // A file that cannot be read or decrypted is deleted, so the next read finds
                    // no file instead of failing the same way.
                    Log.w(TAG, "the history store could not be decrypted; starting empty", e);
                    store.historyFile.delete();
                }
                // json stays null after a failure, matching the result for a missing file.
                return json;
            }
            return null;
        }
    }

    private static final Unit writeFile(HistoryStoreModule module, String json) {
        try {
            HistoryStoreCrypto store = module.store;
            synchronized (store.lock) {
                // The new content goes to a temp file in the same folder and is renamed over the
                // history file, so a write failing midway keeps the old history whole.
                File tempFile = new File(store.historyFile.getParentFile(), "history_store.bin.tmp");
                FilesKt.writeBytes(tempFile, HistoryStoreCrypto.encrypt(json));
                // A failed rename removes the temp file and throws, so no stale temp file is left
                // behind.
                if (!tempFile.renameTo(store.historyFile)) {
                    tempFile.delete();
                    throw new GeneralSecurityException("the history store could not be replaced");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from encrypting or writing pass through unwrapped without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static final Unit clearFile(HistoryStoreModule module) {
        HistoryStoreCrypto store = module.store;
        synchronized (store.lock) {
            // delete's false result for a missing file is ignored, so clear succeeds even on empty
            // history.
            store.historyFile.delete();
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

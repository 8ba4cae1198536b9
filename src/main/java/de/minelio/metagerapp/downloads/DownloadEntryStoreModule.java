/*
 * Stores the download list as a single encrypted JSON string in a file that JavaScript can read,
 * replace or delete. read, write and clear each wrap their work in a provider object and queue it,
 * with its promise, on a single-thread executor, so operations never overlap and run in call
 * order. The file helpers also hold the store's lock while touching the file, and runOperation
 * maps a provider's result or failure onto a resolved or rejected promise. The public static
 * methods are plain pass-throughs to the private helpers.
 */
package de.minelio.metagerapp.downloads;

import app.secretstore.ModuleTaskRunnable;
import app.secretstore.ModuleThreadFactory;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import com.facebook.react.module.annotations.ReactModule;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeDownloadEntryStoreSpec;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.downloads.DownloadEntryProvider;
import app.downloads.DownloadListStore;

import de.minelio.metagerapp.history.WriteProvider;

@ReactModule(name = "NativeDownloadEntryStore")
public final class DownloadEntryStoreModule extends NativeDownloadEntryStoreSpec {
    private static final String ERROR_CODE = "download_list_store";
    public static final String NAME = "NativeDownloadEntryStore";
    private static final String TAG = "MineLioDownloadListStore";
    public static final DownloadListCompanion Companion = new DownloadListCompanion();
    private final DownloadListStore store;
    /**
     * One worker thread, so a write queued before a read has finished before the read starts.
     */
    private final ExecutorService executor;

    public DownloadEntryStoreModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.store = new DownloadListStore(reactApplicationContext);
        this.executor = Executors.newSingleThreadExecutor(new ModuleThreadFactory(5));
    }

    public static Unit invokeClear(DownloadEntryStoreModule module) {
        return clearFile(module);
    }

    public static Object invokeRead(DownloadEntryStoreModule module) {
        return readFile(module);
    }

    public static Unit invokeWrite(DownloadEntryStoreModule module, String json) {
        return writeFile(module, json);
    }

    private final void onStoreThread(Promise promise, Function0 provider) {
        this.executor.execute(new ModuleTaskRunnable(provider, promise, 3));
    }

    @Override
    public void clear(Promise promise) {
        onStoreThread(promise, new DownloadEntryProvider(this, 1));
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void invalidate() {
        // shutdown still runs tasks already queued but refuses new ones, so a pending write is not
        // dropped when the module is torn down.
        this.executor.shutdown();
        super.invalidate();
    }

    @Override
    public void read(Promise promise) {
        onStoreThread(promise, new DownloadEntryProvider(this, 0));
    }

    @Override
    public void write(String json, Promise promise) {
        onStoreThread(promise, new WriteProvider(this, 3, json));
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
            // Example: write and clear return Unit.INSTANCE and resolve null; read returns the
            // decrypted JSON, or null when there is no file, and that passes through as is.
            if (result instanceof Unit) {
                promise.resolve(null);
            } else {
                promise.resolve(result);
            }
        } catch (Throwable error) {
            Log.w(TAG, "the download list store rejected an operation", error);
            promise.reject(ERROR_CODE, error.getMessage(), error);
        }
    }

    private static final Object readFile(DownloadEntryStoreModule module) {
        DownloadListStore store = module.store;
        // Holding the lock means a write cannot swap the file between the exists check and the
        // read.
        synchronized (store.lock) {
            if (store.storeFile.exists()) {
                String json = null;
                try {
                    json = DownloadListStore.decrypt(FilesKt.readBytes(store.storeFile));
                } catch (Exception e) {
                    // Any Exception from reading or decrypting, such as corrupt bytes, deletes the
                    // file so later reads start from an empty list instead of failing again.
                    Log.w("MineLioDownloadList", "the download list could not be decrypted; starting empty", e);
                    store.storeFile.delete();
                }
                // After a failure json is still null, giving the same result as a missing file.
                return json;
            }
            return null;
        }
    }

    private static final Unit writeFile(DownloadEntryStoreModule module, String json) {
        try {
            DownloadListStore store = module.store;
            synchronized (store.lock) {
                // Writing a sibling temp file and renaming it over the store means a write that
                // fails midway leaves the previous list intact.
                File tempFile = new File(store.storeFile.getParentFile(), "download_list_store.bin.tmp");
                FilesKt.writeBytes(tempFile, DownloadListStore.encrypt(json));
                // If the rename fails the temp file is removed and the GeneralSecurityException
                // goes to the caller.
                if (!tempFile.renameTo(store.storeFile)) {
                    tempFile.delete();
                    throw new GeneralSecurityException("the download list could not be replaced");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets checked exceptions from encryption or file writing leave this method undeclared
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static final Unit clearFile(DownloadEntryStoreModule module) {
        DownloadListStore store = module.store;
        synchronized (store.lock) {
            // The result of delete is ignored, so clearing a store with no file still returns
            // normally.
            store.storeFile.delete();
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

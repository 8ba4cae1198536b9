/*
 * Serves read, write and clear calls on the bookmark document by queuing each one on a single
 * background thread. runOnStoreThread settles the promise there, turning a Unit result into null
 * and any throwable into a rejection. Each file step also holds the store's lock. A read of a
 * missing or undecryptable file yields null, and an undecryptable file is deleted. A write
 * encrypts into a temporary file and renames it over the store.
 */
package de.minelio.metagerapp.bookmarks;

import kotlin.Unit;

import com.facebook.react.module.annotations.ReactModule;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeBookmarkStoreSpec;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bookmarks.bridge.BookmarkStore;
import app.bookmarks.bridge.BookmarkStoreCompanion;

import kotlin.io.FilesKt;

/**
 * Keeps the bookmark document in an encrypted file, running every operation on one background
 * thread.
 */
@ReactModule(name = BookmarkStoreModule.NAME)
public final class BookmarkStoreModule extends NativeBookmarkStoreSpec {

  public static final String NAME = "NativeBookmarkStore";

  public static final BookmarkStoreCompanion Companion = new BookmarkStoreCompanion();

  private static final String ERROR_CODE = "bookmark_store";
  private static final String TAG = "MineLioBookmarkStore";

  /**
   * Holds the file and the lock that every operation below synchronizes on.
   */
  private final BookmarkStore store;

  /** Every operation runs here, so a document is never read while another write owns it. */
  private final ExecutorService executor =
      Executors.newSingleThreadExecutor(task -> createStoreThread(task));

  public BookmarkStoreModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.store = new BookmarkStore(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Runs the operation on the store's thread and settles the promise with its result. */
  private void onStoreThread(final Promise promise, final Function0 operation) {
    executor.execute(() -> runOnStoreThread(operation, promise));
  }

  @Override
  public void clear(Promise promise) {
    onStoreThread(promise, () -> clearStoreFile(this));
  }

  /** Stops the store's thread once the module is torn down. */
  @Override
  public void invalidate() {
    // Queued operations still run, but no new ones are accepted.
    executor.shutdown();
    super.invalidate();
  }

  @Override
  public void read(Promise promise) {
    onStoreThread(promise, () -> readStoreDocument(this));
  }

  @Override
  public void write(String document, Promise promise) {
    onStoreThread(promise, () -> writeStoreDocument(this, document));
  }

  /**
   * Names the worker thread with the log tag.
   */
  public static Thread createStoreThread(Runnable task) {
    return new Thread(task, TAG);
  }

  public static void runOnStoreThread(Function0 operation, Promise promise) {
    try {
      Object result = operation.invoke();
      // clear and write return Unit, which the promise receives as null; read passes its document
      // or null.
      if (result instanceof Unit) {
        promise.resolve(null);
      } else {
        promise.resolve(result);
      }
    } catch (Throwable thrown) {
      Log.w(TAG, "the bookmark store rejected an operation", thrown);
      promise.reject(ERROR_CODE, thrown.getMessage(), thrown);
    }
  }

  public static Object readStoreDocument(BookmarkStoreModule module) {
    BookmarkStore store = module.store;
    synchronized (store.lock) {
      // A store that was never written, or was cleared, reads as null.
      if (!store.file.exists()) {
        return null;
      }
      try {
        return BookmarkStore.decrypt(FilesKt.readBytes(store.file));
      } catch (Exception e) {
        Log.w(
            TAG,
            "the bookmark store could not be decrypted; starting empty",
            e);
        // Deleting the unreadable file makes the next read return null rather than fail again.
        store.file.delete();
        return null;
      }
    }
  }

  public static Unit clearStoreFile(BookmarkStoreModule module) {
    BookmarkStore store = module.store;
    synchronized (store.lock) {
      store.file.delete();
    }
    return Unit.INSTANCE;
  }

  private static Unit writeStoreDocument(BookmarkStoreModule module, String document) {
    try {
      BookmarkStore store = module.store;
      synchronized (store.lock) {
        // Written beside the store first, then moved over it.
        File temporary = new File(store.file.getParentFile(), "bookmarks_store.bin.tmp");
        FilesKt.writeBytes(temporary, BookmarkStore.encrypt(document));
        // If the rename fails, the temporary file is removed and the write is rejected.
        if (!temporary.renameTo(store.file)) {
          temporary.delete();
          throw new GeneralSecurityException("the bookmark store could not be replaced");
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // sneakyThrow always throws; the throw here only satisfies the compiler, and the original
      // throwable reaches runOnStoreThread unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so at run time the throwable passes through as it is.
    throw (T) thrown;
  }
}

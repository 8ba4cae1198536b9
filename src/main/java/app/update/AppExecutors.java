/*
 * Holds the shared single-thread executor, which runs queued tasks one at a time in submission
 * order, and a Handler that posts work onto the main looper.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;

import app.secretstore.ModuleThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ModuleThreadFactory(3));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

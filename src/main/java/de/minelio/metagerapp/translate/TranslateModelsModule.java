/*
 * Downloads, checks and runs translation model pairs for React Native. downloadPair, isPairCached
 * and translatePair each queue a runnable on one worker thread; the work ends in downloadPairNow,
 * checkPairCached or translatePairNow, which settle the promise. buildManager reads the bundled
 * translate-models-pins.json into a map from pair name to PairPins, each holding per-file name,
 * sha256 and size, and creates a ModelDownloader over the app's no-backup files directory.
 * translatePairNow checks device support, pin presence and download state before loading the
 * native library and calling TranslateEngine, and each failure kind rejects with its own error
 * code.
 */
package de.minelio.metagerapp.translate;

import app.bridge.DeferredTask;

import app.secretstore.ModuleThreadFactory;

import translate.models.DispatchRunnable;
import translate.models.ModelDownloader;
import translate.models.ModelFilePin;
import translate.models.PairPins;
import translate.models.TranslateModelsRunnable;

import translate.pins.PinsEncoder;

import kotlin.text.Charsets;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;

import de.minelio.metagerapp.specs.NativeTranslateModelsSpec;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONObject;

@ReactModule(name = TranslateModelsModule.NAME)
public final class TranslateModelsModule extends NativeTranslateModelsSpec {
    public static final String NAME = "NativeTranslateModels";
    /**
     * Used for download failures and for failures while checking the cache, including a failed
     * manager build.
     */
    private static final String ERROR_CODE = "translate_model_download_failed";
    private static final String ERROR_NOT_CACHED = "translate_not_cached";
    private static final String ERROR_TRANSLATE_FAILED = "translate_failed";
    private static final String ERROR_UNKNOWN_PAIR = "translate_unknown_pair";
    private static final String ERROR_UNSUPPORTED_DEVICE = "translate_unsupported_device";
    /**
     * A single worker, so a translation queued behind a long download waits for it to finish.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ModuleThreadFactory(2));
    /**
     * Kotlin lazy runs its initializer on the first getValue and caches the result; if the
     * initializer throws, nothing is cached and the next access tries again.
     */
    private final Lazy<ModelDownloader> lazyManager;

    public TranslateModelsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.lazyManager = kotlin.LazyKt.lazy(new DeferredTask(2, this));
    }

    // Entry points for the task and thread factory classes that run this module's work.
    public static ModelDownloader createManager(TranslateModelsModule module) {
        return buildManager(module);
    }

    public static void runDownloadPair(Promise promise, TranslateModelsModule module, String pair) {
        downloadPairNow(module, pair, promise);
    }

    public static void runIsPairCached(Promise promise, TranslateModelsModule module, String pair) {
        checkPairCached(promise, module, pair);
    }

    public static void runTranslatePair(Promise promise, TranslateModelsModule module, String pair, String text) {
        translatePairNow(promise, module, pair, text);
    }

    public static Thread newModelsThread(Runnable runnable) {
        return createThread(runnable);
    }

    /**
     * downloadPair hands back a boxed Result: a Result.Failure yields its exception and a
     * rejection, and any other value counts as success and resolves null. Errors thrown directly,
     * such as a failed manager build, reject with the same code.
     */
    private static final void downloadPairNow(TranslateModelsModule module, String pair, Promise promise) {
        try {
            Object result = module.getManager().downloadPair(pair);
            Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
            if (error == null) {
                promise.resolve(null);
            } else {
                promise.reject(ERROR_CODE, error.getMessage(), error);
            }
        } catch (Throwable error) {
            promise.reject(ERROR_CODE, error.getMessage(), error);
        }
    }

    private static final Thread createThread(Runnable runnable) {
        return new Thread(runnable, "MineLioTranslateModels");
    }

    private final ModelDownloader getManager() {
        return this.lazyManager.getValue();
    }

    /**
     * Resolves the boolean from isComplete for the pair; any thrown error rejects with the
     * download error code.
     */
    private static final void checkPairCached(Promise promise, TranslateModelsModule module, String pair) {
        try {
            promise.resolve(Boolean.valueOf(module.getManager().isComplete(pair)));
        } catch (Throwable error) {
            promise.reject(ERROR_CODE, error.getMessage(), error);
        }
    }

    /**
     * Expects a top-level object with a "pairs" array; each entry needs string fields pair, from,
     * to, architecture and version plus a "files" object whose values carry name, sha256 and a
     * numeric size. A missing or mistyped field raises a JSONException that reaches the caller
     * unchanged.
     */
    private static final ModelDownloader buildManager(TranslateModelsModule module) {
        try {
            File noBackupFilesDir = module.getReactApplicationContext().getNoBackupFilesDir();
            InputStream pinsStream = module.getReactApplicationContext().getAssets().open("translate-models-pins.json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(pinsStream, Charsets.UTF_8), kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
            // Read the whole pin file, closing the reader also when reading fails.
            String pinsJson;
            try {
                pinsJson = kotlin.io.TextStreamsKt.readText(bufferedReader);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, error);
                }
            }
            // On the success path the reader is closed here; the catch above has already closed it
            // on failure.
            bufferedReader.close();
            JSONArray pairsArray = new JSONObject(pinsJson).getJSONArray("pairs");
            // A pair name that appears twice keeps its first position in the map but takes the
            // later entry's pins.
            LinkedHashMap pins = new LinkedHashMap(pairsArray.length());
            int length = pairsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject pairObject = pairsArray.getJSONObject(i);
                JSONObject filesObject = pairObject.getJSONObject("files");
                LinkedHashMap files = new LinkedHashMap(filesObject.length());
                Iterator fileKeys = filesObject.keys();
                while (fileKeys.hasNext()) {
                    String fileKey = (String) fileKeys.next();
                    JSONObject fileObject = filesObject.getJSONObject(fileKey);
                    String name = fileObject.getString("name");
                    String sha256 = fileObject.getString("sha256");
                    files.put(fileKey, new ModelFilePin(name, sha256, fileObject.getLong("size")));
                }
                String pairName = pairObject.getString("pair");
                String from = pairObject.getString("from");
                String to = pairObject.getString("to");
                String architecture = pairObject.getString("architecture");
                String version = pairObject.getString("version");
                pins.put(pairName, new PairPins(pairName, from, to, architecture, version, files));
            }
            return new ModelDownloader(noBackupFilesDir, pins);
        } catch (Throwable error) {
            // Rethrows the original exception (for example an IOException from opening the asset)
            // without wrapping; sneakyThrow never returns, so this throw only satisfies the
            // compiler.
            throw sneakyThrow(error);
        }
    }

    private static final void translatePairNow(Promise promise, TranslateModelsModule module, String pair, String text) {
        try {
            // Checked first so the native library is never loaded on an unsupported device.
            if (!TranslateEngine.SUPPORTS_64BIT) {
                promise.reject(ERROR_UNSUPPORTED_DEVICE, "translation needs a 64-bit device on API 28 or newer");
                return;
            }
            if (!module.getManager().pins.containsKey(pair)) {
                promise.reject(ERROR_UNKNOWN_PAIR, "no pinned hashes for pair '" + pair + "'");
                return;
            }
            // The pins check above tells an unknown pair apart from a known pair whose files are
            // not yet on disk, which this null signals.
            LinkedHashMap pairFiles = module.getManager().pairFiles(pair);
            if (pairFiles == null) {
                promise.reject(ERROR_NOT_CACHED, "pair '" + pair + "' is not downloaded yet");
                return;
            }
            Throwable loadError = null;
            try {
                // Called on every translation; once the library has been loaded, later calls for
                // the same library do nothing.
                System.loadLibrary("metagertranslate");
            } catch (UnsatisfiedLinkError linkError) {
                loadError = linkError;
            }
            // Only a link failure is reported as an unsupported device; any other error falls
            // through to the outer catch as a failed translation.
            if (loadError != null) {
                promise.reject(ERROR_UNSUPPORTED_DEVICE, loadError.getMessage(), loadError);
                return;
            }
            String encodedPins = PinsEncoder.encode(pairFiles);
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            // Output capacity: three bytes per input byte plus headroom, capped at 8 MiB.
            promise.resolve(TranslateEngine.INSTANCE.nativeTranslateOneShot(encodedPins, text, (int) Math.min((long) bytes.length * 3 + 4096, 8388608L)));
        } catch (Throwable error) {
            // Also covers a failed manager build reached through getManager above and any
            // exception from the native call.
            promise.reject(ERROR_TRANSLATE_FAILED, error.getMessage(), error);
        }
    }

    @Override
    public void downloadPair(String pair, Promise promise) {
        // Returns at once; the promise is settled on the worker thread.
        this.executor.execute(new TranslateModelsRunnable(this, pair, promise));
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void invalidate() {
        this.executor.shutdown();
        super.invalidate();
    }

    @Override
    public void isPairCached(String pair, Promise promise) {
        this.executor.execute(new TranslateModelsRunnable(promise, this, pair));
    }

    @Override
    public void translatePair(String pair, String text, Promise promise) {
        this.executor.execute(new DispatchRunnable(promise, this, pair, text, 0));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

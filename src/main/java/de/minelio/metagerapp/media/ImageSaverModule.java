/*
 * Fetches a picture over HTTP and saves it as a new image in the shared MediaStore under a
 * caller-given display name. saveImage only queues a DispatchRunnable carrying the URL, promise,
 * module and name on a single-thread executor, so queued work runs one item at a time.
 * saveImageBody performs the download, creates the MediaStore entry, copies the bytes and settles
 * the promise with success or a PERMISSION_DENIED or SAVE_FAILED rejection.
 */
package de.minelio.metagerapp.media;

import app.secretstore.ModuleThreadFactory;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.network.OkHttpClientProvider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeImageSaverSpec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import translate.models.DispatchRunnable;

import app.browser.EmptyHolder;

@ReactModule(name = "NativeImageSaver")
public final class ImageSaverModule extends NativeImageSaverSpec {
    public static final String NAME = "NativeImageSaver";
    public static final EmptyHolder Companion = new EmptyHolder();
    /**
     * Runs queued work one task at a time.
     */
    private final ExecutorService executor;

    public ImageSaverModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.executor = Executors.newSingleThreadExecutor(new ModuleThreadFactory(7));
    }

    public static Thread newSaverThread(Runnable runnable) {
        return createThread(runnable);
    }

    /**
     * Public pass-through to saveImageBody; its parameter order differs from saveImage's, with the
     * promise and module between URL and name.
     */
    public static void saveImageTask(String url, Promise promise, ImageSaverModule module, String fileName) {
        saveImageBody(url, promise, module, fileName);
    }

    private static final Thread createThread(Runnable runnable) {
        return new Thread(runnable, "MineLioImageSaver");
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void invalidate() {
        // A reloaded React instance makes a new module, so this one's thread ends here.
        this.executor.shutdown();
        super.invalidate();
    }

    @Override
    public void saveImage(String url, String fileName, Promise promise) {
        // Returns at once; the promise travels with the runnable and is settled by the queued
        // work, not here.
        this.executor.execute(new DispatchRunnable(url, promise, this, fileName));
    }

    private static final void saveImageBody(String url, Promise promise, ImageSaverModule module, String fileName) {
        // A SecurityException rejects with PERMISSION_DENIED, and an IOException or any other
        // runtime failure (a bad URL, a type MediaStore refuses) with SAVE_FAILED, each carrying
        // the exception's message.
        try {
            // React Native's shared HTTP client, built once and cached for later downloads.
            OkHttpClient client = OkHttpClientProvider.getOkHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            // The call runs synchronously on the current thread, and a network failure throws
            // IOException from execute.
            okhttp3.Call call = client.newCall(request);
            // The response is closed on every path: the catch below passes it to closeFinally
            // before rethrowing, and close runs after a normal finish.
            Response response = call.execute();
            try {
                // Only a 2xx status counts as success; a 404, for example, rejects with the
                // message Fetching the picture failed (404).
                if (!response.isSuccessful()) {
                    promise.reject("SAVE_FAILED", "Fetching the picture failed (" + response.code() + ")");
                } else {
                    ResponseBody body = response.body();
                    if (body == null) {
                        promise.reject("SAVE_FAILED", "The picture proxy answered with no body");
                    } else {
                        ContentResolver contentResolver = module.getReactApplicationContext().getContentResolver();
                        MediaType contentType = body.contentType();
                        String mimeType;
                        // With no Content-Type on the response the entry is stored as image/jpeg;
                        // otherwise the header's full text, parameters included, is used.
                        if (contentType == null || (mimeType = contentType.toString()) == null) {
                            mimeType = "image/jpeg";
                        }
                        ContentValues contentValues = new ContentValues();
                        // These keys are the MediaStore column names for display name and MIME
                        // type, written as plain strings.
                        contentValues.put("_display_name", fileName);
                        contentValues.put("mime_type", mimeType);
                        // relative_path and is_pending exist from Android 10 on; there the file
                        // lands in Pictures/MineLio and stays hidden from other apps while
                        // pending.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues.put("relative_path", "Pictures/MineLio");
                            contentValues.put("is_pending", Integer.valueOf(1));
                        }
                        Uri entry = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A null from insert means no row was made, so it is reported directly
                        // with nothing to clean up.
                        if (entry == null) {
                            promise.reject("SAVE_FAILED", "MediaStore refused the entry");
                        } else {
                            try {
                                OutputStream output = contentResolver.openOutputStream(entry);
                                // A null stream is turned into an IOException so the catch below
                                // removes the entry.
                                if (output != null) {
                                    try {
                                        InputStream inputStream = body.byteStream();
                                        try {
                                            // On failure each stream goes to closeFinally with the
                                            // Throwable before rethrowing; after a normal copy the
                                            // input closes first, then the output.
                                            ByteStreamsKt.copyTo(inputStream, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                        } catch (Throwable thrown) {
                                            CloseableKt.closeFinally(inputStream, thrown);
                                            throw thrown;
                                        }
                                        inputStream.close();
                                    } catch (Throwable thrown) {
                                        CloseableKt.closeFinally(output, thrown);
                                        throw thrown;
                                    }
                                    output.close();
                                } else {
                                    throw new IOException("MediaStore gave no stream for the entry");
                                }
                            } catch (IOException | RuntimeException e) {
                                // Drop the half-written entry before reporting the failure.
                                contentResolver.delete(entry, null, null);
                                // Rethrown after cleanup so the outer handlers choose the
                                // rejection code.
                                throw e;
                            }
                            // Reusing the cleared ContentValues sends only is_pending set to 0,
                            // which makes the finished picture visible.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                contentValues.clear();
                                contentValues.put("is_pending", Integer.valueOf(0));
                                contentResolver.update(entry, contentValues, null, null);
                            }
                            // Resolves only after the bytes are copied and, on Android 10 and
                            // later, the entry is published.
                            promise.resolve(null);
                        }
                    }
                }
            } catch (Throwable thrown) {
                CloseableKt.closeFinally(response, thrown);
                throw thrown;
            }
            response.close();
        } catch (SecurityException e) {
            // SecurityException is itself a RuntimeException, so this catch must stay before the
            // next one to keep its own code.
            promise.reject("PERMISSION_DENIED", e.getMessage(), e);
        } catch (IOException | RuntimeException e) {
            promise.reject("SAVE_FAILED", e.getMessage(), e);
        }
    }
}

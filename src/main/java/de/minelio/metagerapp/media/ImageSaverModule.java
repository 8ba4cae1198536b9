package de.minelio.metagerapp.media;

import app.secretstore.ModuleThreadFactory;

import S1.a_2;

import U0.e_2;

import W0.b_2;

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

import k2.q_2;

import l4.A_2;
import l4.G_2;
import l4.I_2;
import l4.v;
import l4.z_2;

import app.tls.d_2;
import app.tls.l_2;

import translate.models.DispatchRunnable;

import imagesaving.ImageSaverCompanion;

@a_2(name = "NativeImageSaver")
public final class ImageSaverModule extends NativeImageSaverSpec {
    public static final String NAME = "NativeImageSaver";
    public static final ImageSaverCompanion Companion = new ImageSaverCompanion();
    private final ExecutorService executor;

    public ImageSaverModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        // One thread runs every save, so downloads and MediaStore writes happen one after another,
        // off the bridge thread.
        this.executor = Executors.newSingleThreadExecutor(new ModuleThreadFactory(7));
    }

    public static Thread access$newThread(Runnable runnable) {
        return createThread(runnable);
    }

    public static void access$saveImageTask(String str, Promise promise, ImageSaverModule imageSaverModule, String str2) {
        saveImageBody(str, promise, imageSaverModule, str2);
    }

    private static final Thread createThread(Runnable runnable) {
        return new Thread(runnable, "MineLioImageSaver");
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveImage(String str, String str2, Promise promise) {
        // The download and the file copy run on the executor; the promise settles there.
        this.executor.execute(new DispatchRunnable(str, promise, this, str2));
    }

    private static final void saveImageBody(String str, Promise promise, ImageSaverModule imageSaverModule, String str2) {
        // A SecurityException rejects with PERMISSION_DENIED and an IOException with SAVE_FAILED,
        // each carrying the exception's message.
        try {
            // The HTTP client is built once and cached for later downloads.
            A_2 client = w1.a_2.e;
            if (client == null) {
                z_2 builder = new z_2();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                builder.a(0L, timeUnit);
                builder.y = m4.a_2.b(0L, timeUnit);
                builder.b(0L, timeUnit);
                builder.j = new q_2();
                client = new A_2(builder);
                w1.a_2.e = client;
            }
            b_2 requestBuilder = new b_2(5);
            requestBuilder.h(str);
            e_2 request = requestBuilder.b();
            p4.h call = new p4.h(client, request, false);
            // The response is closed on every path: the catch below passes it to l_2.j before
            // rethrowing, and close runs after a normal finish.
            G_2 response = call.f();
            try {
                if (!response.l()) {
                    promise.reject("SAVE_FAILED", "Fetching the picture failed (" + response.h_2 + ")");
                } else {
                    I_2 body = response.k;
                    if (body == null) {
                        promise.reject("SAVE_FAILED", "The picture proxy answered with no body");
                    } else {
                        ContentResolver contentResolver = imageSaverModule.getReactApplicationContext().getContentResolver();
                        v contentType = body.m();
                        String mimeType;
                        // Without a content type the entry is stored as image/jpeg, even when the
                        // bytes are in another format.
                        if (contentType == null || (mimeType = contentType.a) == null) {
                            mimeType = "image/jpeg";
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", str2);
                        contentValues.put("mime_type", mimeType);
                        // relative_path and is_pending exist only from API 29; older versions
                        // insert with name and type alone.
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues.put("relative_path", "Pictures/MineLio");
                            // An is_pending value of 1 keeps the entry hidden from other apps
                            // until the copy is done.
                            contentValues.put("is_pending", Integer.valueOf(1));
                        }
                        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A null insert means no entry was created, so there is nothing to remove.
                        if (insert == null) {
                            promise.reject("SAVE_FAILED", "MediaStore refused the entry");
                        } else {
                            try {
                                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                if (openOutputStream != null) {
                                    try {
                                        InputStream inputStream = body.r().w0();
                                        try {
                                            // On failure each stream goes to l_2.j with the
                                            // Throwable before rethrowing; after a normal copy the
                                            // input closes first, then the output.
                                            d_2.e(inputStream, openOutputStream);
                                        } catch (Throwable th) {
                                            l_2.j(inputStream, th);
                                            throw th;
                                        }
                                        inputStream.close();
                                    } catch (Throwable th) {
                                        l_2.j(openOutputStream, th);
                                        throw th;
                                    }
                                    openOutputStream.close();
                                }
                            } catch (IOException e) {
                                // Drop the half-written entry before reporting the failure.
                                contentResolver.delete(insert, null, null);
                                throw e;
                            }
                            if (Build.VERSION.SDK_INT >= 29) {
                                // Clearing first makes the update touch only is_pending, which
                                // publishes the finished image.
                                contentValues.clear();
                                contentValues.put("is_pending", Integer.valueOf(0));
                                contentResolver.update(insert, contentValues, null, null);
                            }
                            // On API 29 and later this runs only after the entry has been
                            // published.
                            promise.resolve(null);
                        }
                    }
                }
            } catch (Throwable th) {
                l_2.j(response, th);
                throw th;
            }
            response.close();
        } catch (SecurityException e) {
            promise.reject("PERMISSION_DENIED", e.getMessage(), e);
        } catch (IOException e) {
            promise.reject("SAVE_FAILED", e.getMessage(), e);
        }
    }
}

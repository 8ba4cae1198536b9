package de.minelio.metagerapp.bookmarks;

import com.facebook.react.module.annotations.ReactModule;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeBookmarkFileSpec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.bookmarks.bridge.BookmarkActivityListener;
import app.bookmarks.bridge.BookmarkFileCompanion;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

/**
 * Exports bookmarks to a file and imports them from one, through the system's document pickers.
 */
@ReactModule(name = BookmarkFileModule.NAME)
public final class BookmarkFileModule extends NativeBookmarkFileSpec {

  public static final String NAME = "NativeBookmarkFile";

  public static final BookmarkFileCompanion Companion = new BookmarkFileCompanion();

  /**
   * The two codes differ so export and import results can be told apart.
   */
  public static final int EXPORT_REQUEST_CODE = 0x424B45;

  public static final int IMPORT_REQUEST_CODE = 0x424B49;

  /** The types the import picker offers. */
  private static final String[] IMPORT_MIME_TYPES =
      new String[] {"text/html", "application/json", "text/plain"};

  /**
   * The listener gets this module and hands results to finishExport and finishImport.
   */
  private final BookmarkActivityListener activityResults = new BookmarkActivityListener(this);

  private Promise pendingExport;
  private String pendingExportContent;

  private Promise pendingImport;

  public BookmarkFileModule(ReactApplicationContext reactContext) {
    super(reactContext);
    reactContext.addActivityEventListener(activityResults);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Opens the system's save picker and writes the content to the file the user picks. */
  @Override
  public void exportFile(
      String suggestedName, String content, Promise promise) {
    // Only one export at a time; a second call is rejected and leaves the open picker's promise
    // alone.
    if (pendingExport != null) {
      promise.reject("REQUEST_PENDING", "An export picker is already open");
      return;
    }
    Intent intent =
        new Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("text/html")
            .putExtra(Intent.EXTRA_TITLE, suggestedName);

    // Stored before launching so the result can find it; the catch undoes this.
    pendingExport = promise;
    pendingExportContent = content;
    try {
      // The host answers false when no activity is current to start the picker from.
      if (!getReactApplicationContext()
          .startActivityForResult(intent, EXPORT_REQUEST_CODE, null)) {
        throw new ActivityNotFoundException();
      }
    } catch (ActivityNotFoundException e) {
      // Nothing can host the picker, so the request is dropped and rejected.
      pendingExport = null;
      pendingExportContent = null;
      promise.reject("NO_ACTIVITY", "No activity on screen to host the file picker");
    }
  }

  /**
   * Opens the system's open picker and returns the text of the file the user picks, or null when
   * they back out.
   */
  @Override
  public void importFile(Promise promise) {
    if (pendingImport != null) {
      promise.reject("REQUEST_PENDING", "An import picker is already open");
      return;
    }
    Intent intent =
        new Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, IMPORT_MIME_TYPES);

    pendingImport = promise;
    try {
      if (!getReactApplicationContext()
          .startActivityForResult(intent, IMPORT_REQUEST_CODE, null)) {
        throw new ActivityNotFoundException();
      }
    } catch (ActivityNotFoundException e) {
      // Nothing can host the picker, so the request is dropped and rejected.
      pendingImport = null;
      promise.reject("NO_ACTIVITY", "No activity on screen to host the file picker");
    }
  }

  /** Detaches from the host's activity results and rejects any request still pending. */
  @Override
  public void invalidate() {
    // Detached first so no picker result reaches this module after teardown.
    getReactApplicationContext().removeActivityEventListener(activityResults);

    Promise pendingExport = this.pendingExport;
    if (pendingExport != null) {
      pendingExport.reject("REQUEST_ABANDONED", "The app was torn down while the picker was open");
    }
    this.pendingExport = null;
    pendingExportContent = null;

    Promise pendingImport = this.pendingImport;
    if (pendingImport != null) {
      pendingImport.reject("REQUEST_ABANDONED", "The app was torn down while the picker was open");
    }
    this.pendingImport = null;

    super.invalidate();
  }

  public final void finishExport(int result, Intent data) {
    // A result with no pending export is ignored.
    Promise promise = pendingExport;
    if (promise == null) return;
    String content = pendingExportContent;
    // Cleared before writing, so a new export can start whatever the write does.
    pendingExport = null;
    pendingExportContent = null;

    Uri destination = data == null ? null : data.getData();
    // A missing destination or content is treated like a cancel.
    if (result != Activity.RESULT_OK || destination == null || content == null) {
      // A cancelled picker resolves false.
      promise.resolve(false);
      return;
    }

    try {
      try (OutputStream out =
          getReactApplicationContext().getContentResolver().openOutputStream(destination)) {
        if (out != null) {
          out.write(content.getBytes(StandardCharsets.UTF_8));
        }
      }
      promise.resolve(true);
    } catch (Exception e) {
      promise.reject("WRITE_FAILED", "Could not write the export file", e);
    }
  }

  public final void finishImport(int result, Intent data) {
    Promise promise = pendingImport;
    // A result with no pending import is ignored.
    if (promise == null) return;
    pendingImport = null;

    Uri source = result == Activity.RESULT_OK && data != null ? data.getData() : null;
    if (source == null) {
      // A cancelled picker resolves null.
      promise.resolve(null);
      return;
    }

    try {
      byte[] bytes = null;
      try (InputStream in =
          getReactApplicationContext().getContentResolver().openInputStream(source)) {
        if (in != null) {
          ByteArrayOutputStream buffer = new ByteArrayOutputStream();
          ByteStreamsKt.copyTo(in, buffer, ConstantsKt.DEFAULT_BUFFER_SIZE);
          bytes = buffer.toByteArray();
        }
      }
      // Bytes are decoded as UTF-8, and malformed sequences become replacement characters.
      promise.resolve(bytes == null ? null : new String(bytes, StandardCharsets.UTF_8));
    } catch (Exception e) {
      promise.reject("READ_FAILED", "Could not read the imported file", e);
    }
  }
}

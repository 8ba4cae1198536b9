/*
 * Bridges Android's DownloadManager to JavaScript as the NativeDownloads module. It emits device
 * events when downloads start, are queued and finish, and it answers promise calls that list,
 * query, open and remove downloads. The constructor installs holders on static WebViewHelper
 * fields and registers a completion broadcast receiver, and invalidate() undoes both, so the two
 * must stay paired. reportQueued stores tags per file name in pendingTags, and resolveCompletion
 * takes them out oldest-first, matching a finished download to a tag through its DownloadManager
 * title. Each promise method looks up the download service first and rejects when it is missing.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import de.minelio.metagerapp.specs.NativeDownloadsSpec;

import app.browser.EmptyHolder;
import app.browser.DownloadCompleteReceiver;
import app.browser.DownloadsHolder;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.webview.WebViewHelper;

/**
 * The annotation name has to stay equal to NAME, which getName returns.
 */
@ReactModule(name = "NativeDownloads")
public final class DownloadsModule extends NativeDownloadsSpec {

    public static final String NAME = "NativeDownloads";

    /**
     * The authority and root id together address the Downloads root of the system documents
     * provider, and VIEW_DOWNLOADS_ROOT is built from them.
     */
    private static final String DOWNLOADS_DOCUMENTS_AUTHORITY = "com.android.providers.downloads.documents";
    private static final String DOWNLOADS_ROOT_ID = "downloads";
    /**
     * This is the error code passed to promise.reject when the download service cannot be
     * obtained.
     */
    private static final String ERROR_CODE = "downloads";

    /**
     * JavaScript listeners must subscribe with these exact strings.
     */
    public static final String EVENT_DOWNLOAD_STARTED = "MineLioDownloadStarted";
    public static final String EVENT_DOWNLOAD_QUEUED = "MineLioDownloadQueued";
    public static final String EVENT_DOWNLOAD_RESOLVED = "MineLioDownloadResolved";

    @NonNull
    public static final EmptyHolder Companion = new EmptyHolder();

    /**
     * These static template intents are never started directly: startFirstAvailable and
     * systemHandlerOf each work on a copy, so the shared instances keep their flags and component
     * unchanged.
     */
    private static final Intent VIEW_DOWNLOADS = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);

    /**
     * This views the Downloads root with the document-root MIME type, as a fallback when no
     * activity handles ACTION_VIEW_DOWNLOADS.
     */
    private static final Intent VIEW_DOWNLOADS_ROOT = new Intent(Intent.ACTION_VIEW)
            .setDataAndType(DocumentsContract.buildRootUri(DOWNLOADS_DOCUMENTS_AUTHORITY, DOWNLOADS_ROOT_ID),
                    "vnd.android.document/root");

    // Tags queued under each fileName, claimed FIFO on completion.
    @NonNull
    private final ConcurrentHashMap<String, ArrayDeque<String>> pendingTags = new ConcurrentHashMap<>();

    /**
     * There is one receiver per module, and invalidate must unregister this same instance.
     */
    @NonNull
    private final DownloadCompleteReceiver completionReceiver = new DownloadCompleteReceiver(this);

    /**
     * Each new instance overwrites the static WebViewHelper fields, so only the most recently
     * built module receives WebView callbacks.
     */
    public DownloadsModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);

        // Route WebView download callbacks to this module; cleared again in invalidate()
        WebViewHelper.startedDownloads = new DownloadsHolder(this);
        WebViewHelper.sanitizedDownloadNames = new EmptyHolder();
        WebViewHelper.queuedDownloads = new DownloadsHolder(this);

        // Listen for DownloadManager completion broadcasts; unregistered in invalidate()
        ReactApplicationContext context = getReactApplicationContext();
        // Only completion broadcasts are received here; progress is read on demand through
        // queryStatus.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The download broadcast comes from the system rather than from this app, so the
            // receiver is registered as exported.
            ContextCompat.registerReceiver(context, completionReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(context, completionReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        } else {
            // Before API 26 the plain call is used, with no broadcast permission and no handler,
            // so onReceive runs on the main thread.
            context.registerReceiver(completionReceiver, filter, null, null);
        }
    }

    /**
     * This is the static entry for holders that keep a module reference, and it emits
     * EVENT_DOWNLOAD_STARTED with just the URL.
     */
    public static void notifyStarted(@NonNull DownloadsModule module, @NonNull String url) {
        module.report(url);
    }

    /**
     * fileName must equal the DownloadManager title that resolveCompletion reads later, otherwise
     * the queued tag is never claimed.
     */
    public static void notifyQueued(@NonNull DownloadsModule module, @NonNull String url, @NonNull String tag, @NonNull String groupId, @NonNull String fileName, @NonNull String mimeType) {
        module.reportQueued(url, tag, groupId, fileName, mimeType);
    }

    @Override
    public void start() {
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    /**
     * This clears the static WebViewHelper references and unregisters the receiver registered in
     * the constructor. Unregistering a receiver that is not registered throws
     * IllegalArgumentException, so this must run exactly once per construction.
     */
    @Override
    public void invalidate() {
        WebViewHelper.startedDownloads = null;
        WebViewHelper.sanitizedDownloadNames = null;
        WebViewHelper.queuedDownloads = null;
        getReactApplicationContext().unregisterReceiver(completionReceiver);
        super.invalidate();
    }

    /**
     * The promise resolves true when one of the three intents started an activity and false when
     * none did; it never rejects.
     */
    @Override
    public void open(Promise promise) {
        // Tries the downloads UI first, then the downloads root via its system handler, then the bare root intent.
        promise.resolve(startFirstAvailable(VIEW_DOWNLOADS, systemHandlerOf(VIEW_DOWNLOADS_ROOT), VIEW_DOWNLOADS_ROOT));
    }

    // Emits the resolved event for a finished download whose title still has a queued tag
    public void resolveCompletion(long id) {
        // Without a download service this returns silently, because there is no promise to reject.
        Object service = getReactApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager downloadManager = service instanceof DownloadManager ? (DownloadManager) service : null;
        if (downloadManager == null) {
            return;
        }

        // try-with-resources closes the cursor on every early return.
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }

            // The title is the only key that links this download to a queued tag.
            String fileName = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE));
            if (fileName == null) {
                return;
            }

            ArrayDeque<String> queued = pendingTags.get(fileName);
            // Tags are claimed in completion order, not by id. For example, if two downloads are
            // queued as report.pdf with tags a then b, the first one to finish gets a, whichever
            // of the two it is.
            String tag = queued == null ? null : queued.pollFirst();
            if (tag == null) {
                return;
            }
            // The entry is dropped once its deque is empty, so pendingTags does not keep keys for
            // names that have no tags left.
            ArrayDeque<String> remaining = pendingTags.get(fileName);
            if (remaining != null && remaining.isEmpty()) {
                pendingTags.remove(fileName);
            }

            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            String mediaType = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE));
            long totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

            ReactApplicationContext reactContext = getReactApplicationContext();
            WritableMap event = Arguments.createMap();
            event.putString("tag", tag);
            // The bridge map has no long type, so ids and byte counts are sent as doubles, which
            // are exact up to 2^53.
            event.putDouble("downloadId", (double) id);
            // statusOf folds every status except success into failed.
            event.putString("status", statusOf(status));
            event.putString("localUri", localUri);
            event.putString("mimeType", mediaType);
            event.putDouble("totalBytes", (double) totalBytes);
            reactContext.emitDeviceEvent(EVENT_DOWNLOAD_RESOLVED, event);
        }
    }

    private void reportQueued(@NonNull String url, @NonNull String tag, @NonNull String groupId, @NonNull String fileName, @NonNull String mimeType) {
        ArrayDeque<String> queued = pendingTags.get(fileName);
        if (queued == null) {
            queued = new ArrayDeque<>();
            // If two threads create a deque for the same name at once, putIfAbsent keeps the
            // first, and the other thread adopts it so that no tag is lost.
            ArrayDeque<String> raced = pendingTags.putIfAbsent(fileName, queued);
            if (raced != null) {
                queued = raced;
            }
        }
        // Duplicate tags are not rejected; each call appends one more entry.
        queued.addLast(tag);

        ReactApplicationContext reactContext = getReactApplicationContext();
        WritableMap event = Arguments.createMap();
        event.putString("url", url);
        event.putString("tag", tag);
        event.putString("groupId", groupId);
        event.putString("fileName", fileName);
        event.putString("mimeType", mimeType);
        reactContext.emitDeviceEvent(EVENT_DOWNLOAD_QUEUED, event);
    }

    /**
     * This resolves one map per row of an unfiltered DownloadManager query, and an empty array
     * when the cursor is null.
     */
    @Override
    public void listAll(Promise promise) throws IOException {
        DownloadManager downloadManager = downloadManagerOrReject(promise);
        if (downloadManager == null) {
            return;
        }

        WritableArray results = Arguments.createArray();
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query())) {
            if (cursor != null) {
                // Column indexes are resolved once before the loop, and getColumnIndexOrThrow
                // throws if a column is absent.
                int idIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID);
                int titleIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE);
                int statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                int localUriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                int mediaTypeIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE);
                int totalBytesIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);

                while (cursor.moveToNext()) {
                    WritableMap item = Arguments.createMap();
                    String fileName = cursor.getString(titleIndex);
                    // A null title becomes an empty string, so fileName is always a string, while
                    // localUri and mimeType may still be null.
                    item.putString("fileName", fileName != null ? fileName : "");
                    item.putDouble("downloadId", (double) cursor.getLong(idIndex));
                    // Running, paused and pending rows all report as pending here.
                    item.putString("status", fullStatusOf(cursor.getInt(statusIndex)));
                    item.putString("localUri", cursor.getString(localUriIndex));
                    item.putString("mimeType", cursor.getString(mediaTypeIndex));
                    item.putDouble("totalBytes", (double) cursor.getLong(totalBytesIndex));
                    results.pushMap(item);
                }
            }
        }

        promise.resolve(results);
    }

    /**
     * The promise resolves true only when an activity was started for the file's content URI. A
     * missing file, a failed lookup or no matching viewer all resolve false.
     */
    @Override
    public void openFile(double rawDownloadId, Promise promise) {
        DownloadManager downloadManager = downloadManagerOrReject(promise);
        if (downloadManager == null) {
            return;
        }

        // The cast truncates toward zero, so 42.9 becomes id 42.
        long downloadId = (long) rawDownloadId;
        Uri contentUri;
        try {
            // A failed lookup means the same to the caller as a missing file
            contentUri = downloadManager.getUriForDownloadedFile(downloadId);
        } catch (Exception e) {
            contentUri = null;
        }
        if (contentUri == null) {
            promise.resolve(false);
            return;
        }

        // If the download has no MIME type, fall back to the generic "any" type.
        String mimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId);
        Intent openIntent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(contentUri, mimeType != null ? mimeType : "*/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            getReactApplicationContext().startActivity(openIntent);
            promise.resolve(true);
        } catch (ActivityNotFoundException e) {
            promise.resolve(false);
        }
    }

    /** Cursor-backed `queryStatus`. Returns null when no row matches the id. */
    @Override
    public void queryStatus(double rawDownloadId, Promise promise) throws IOException {
        DownloadManager downloadManager = downloadManagerOrReject(promise);
        if (downloadManager == null) {
            return;
        }

        // A null result means no row matched this id, which is different from a rejection, since
        // the service itself was available.
        long downloadId = (long) rawDownloadId;
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor == null || !cursor.moveToFirst()) {
                promise.resolve(null);
                return;
            }

            int statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
            int localUriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
            int mediaTypeIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE);
            int totalBytesIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            // Progress is the ratio of the two byte counts: for example, 512000 of 1024000 is 50
            // percent.
            int bytesSoFarIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

            int rawStatus = cursor.getInt(statusIndex);
            String localUri = cursor.getString(localUriIndex);
            String mediaType = cursor.getString(mediaTypeIndex);
            long totalBytes = cursor.getLong(totalBytesIndex);
            long bytesSoFar = cursor.getLong(bytesSoFarIndex);

            WritableMap item = Arguments.createMap();
            item.putString("status", fullStatusOf(rawStatus));
            item.putString("localUri", localUri);
            item.putString("mimeType", mediaType);
            item.putDouble("totalBytes", (double) totalBytes);
            item.putDouble("bytesDownloadedSoFar", (double) bytesSoFar);
            // PENDING is queued-but-not-yet-running
            item.putBoolean("queued", rawStatus == DownloadManager.STATUS_PENDING);
            promise.resolve(item);
        }
    }

    @Override
    public void removeDownload(double rawDownloadId, Promise promise) {
        DownloadManager downloadManager = downloadManagerOrReject(promise);
        if (downloadManager == null) {
            return;
        }

        long downloadId = (long) rawDownloadId;
        int removed = downloadManager.remove(downloadId);
        // remove returns the number of rows it deleted, so an unknown id resolves false.
        promise.resolve(removed > 0);
    }

    /** Maps a finished download's status to complete, anything else to failed. */
    private String statusOf(int rawStatus) {
        if (rawStatus == DownloadManager.STATUS_SUCCESSFUL) {
            return "complete";
        }
        return "failed";
    }

    /** Full status mapping that preserves complete vs. failed terminal states. */
    private String fullStatusOf(int rawStatus) {
        // For example, STATUS_RUNNING and STATUS_PAUSED both fall through to the default and
        // report pending.
        return switch (rawStatus) {
            case DownloadManager.STATUS_SUCCESSFUL -> "complete";
            case DownloadManager.STATUS_FAILED ->
                    "failed";
            default -> "pending";
        };
    }

    /**
     * Unlike reportQueued, this records no state; it only emits the URL.
     */
    private void report(@NonNull String url) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        WritableMap event = Arguments.createMap();
        event.putString("url", url);
        reactContext.emitDeviceEvent(EVENT_DOWNLOAD_STARTED, event);
    }

    /** Resolves the DownloadManager, or rejects the promise and returns null. */
    private DownloadManager downloadManagerOrReject(Promise promise) {
        Object service = getReactApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager downloadManager = service instanceof DownloadManager ? (DownloadManager) service : null;
        // The promise is already settled at this point, so callers must return at once when this
        // returns null.
        if (downloadManager == null) {
            promise.reject(ERROR_CODE, "DownloadManager is unavailable");
        }
        return downloadManager;
    }

    /** Starts the first non-null intent that an activity accepts. */
    private boolean startFirstAvailable(@Nullable Intent... intents) {
        // The argument order is the order of preference. Null entries, such as a systemHandlerOf
        // result with no system handler, are skipped.
        for (Intent intent : intents) {
            if (intent == null) {
                continue;
            }
            try {
                // The activity is started from the application context, so the copy needs
                // NEW_TASK.
                getReactApplicationContext().startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (ActivityNotFoundException | SecurityException ignored) {
                // Try the next intent
            }
        }
        return false;
    }

    /** Pins the intent to the first system app that handles it, or returns null when there is none. */
    @Nullable
    private Intent systemHandlerOf(@NonNull Intent intent) {
        // Passing flags 0 applies no extra match filtering, and the list order decides which
        // system app wins.
        List<ResolveInfo> handlers = getReactApplicationContext().getPackageManager()
                .queryIntentActivities(intent, 0);
        for (ResolveInfo handler : handlers) {
            // Only apps with FLAG_SYSTEM qualify here, so other apps are reached only through the
            // bare intent that follows in open.
            if ((handler.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new Intent(intent).setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
            }
        }
        return null;
    }
}

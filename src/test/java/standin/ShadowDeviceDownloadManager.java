/*
 * Stand-in for the device's download service, over Robolectric's DownloadManager: an enqueued
 * request is fetched at once into its destination, its row gets the columns a device's has
 * (media type included), and ACTION_DOWNLOAD_COMPLETE is broadcast. Registered in
 * robolectric.properties for the tests and the start.
 */
package standin;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Extends Robolectric's download manager, which keeps the requests by id, and adds a static map of
 * media types shared by every instance. That map also lists the ids a query without an id filter
 * returns.
 */
@Implements(DownloadManager.class)
public class ShadowDeviceDownloadManager extends ShadowDownloadManager {
    /** The media type of each download still listed, by id. */
    private static final Map<Long, String> mediaTypes = new ConcurrentSkipListMap<>();

    @Resetter
    public static void reset() {
        // Clears Robolectric's requests and the media types together, so one test's downloads are
        // never listed in the next test's query.
        ShadowDownloadManager.reset();
        mediaTypes.clear();
    }

    @Override
    @Implementation
    protected long enqueue(DownloadManager.Request request) {
        // The parent assigns the id and keeps this request, so the shadow of the same request
        // below is the row that query reads.
        long id = super.enqueue(request);
        ShadowRequest row = Shadow.extract(request);
        String mediaType = row.getMimeType() == null ? null : row.getMimeType().toString();
        // The row starts as failed, so a thrown exception or a non-2xx response needs no further
        // step to report failure.
        row.setStatus(DownloadManager.STATUS_FAILED);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(row.getUri().toString()).openConnection();
            for (Pair<String, String> header : row.getRequestHeaders()) {
                connection.addRequestProperty(header.first, header.second);
            }
            // Any 2xx code counts as success: 200 and 204 give 2, while 304 gives 3 and leaves the
            // row failed.
            if (connection.getResponseCode() / 100 == 2) {
                try (InputStream body = connection.getInputStream()) {
                    // A request without a destination throws a NullPointerException here, which
                    // the catch below turns into a failed row.
                    File file = new File(row.getDestination().getPath());
                    file.getParentFile().mkdirs();
                    // Files.copy returns the number of bytes written, so the total size and the
                    // bytes so far are equal once the copy ends.
                    long size = Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    row.setTotalSize(size);
                    row.setBytesSoFar(size);
                    row.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                }
                // Without a type in the request or the response, it is guessed from the file name.
                if (mediaType == null) {
                    // Parameters are stripped from the response type, so "text/html;
                    // charset=utf-8" becomes "text/html". The guess from the file name may still
                    // be null.
                    mediaType = connection.getContentType() != null ? connection.getContentType().split(";")[0].trim()
                            : URLConnection.guessContentTypeFromName(row.getDestination().getPath());
                }
            }
        } catch (IOException | RuntimeException e) {
            // The row stays failed, as a device reports a download it could not finish.
        }
        // Failed downloads also get an entry, so they stay listed, with octet-stream as their type
        // when none was found.
        mediaTypes.put(id, mediaType == null ? "application/octet-stream" : mediaType);
        // The broadcast goes out for failures as well, and it is sent before enqueue returns the
        // id.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        return id;
    }

    @Override
    @Implementation
    protected int remove(long... ids) {
        for (long id : ids) {
            // Dropping the ids here keeps a query without an id filter from listing downloads that
            // were removed.
            mediaTypes.remove(id);
        }
        return super.remove(ids);
    }

    @Override
    @Implementation
    protected Cursor query(DownloadManager.Query query) {
        // A null array means the query set no id filter.
        long[] ids = ((ShadowQuery) Shadow.extract(query)).getIds();
        MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_TITLE,
                DownloadManager.COLUMN_DESCRIPTION, DownloadManager.COLUMN_URI, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_MEDIA_TYPE,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
        // Without an id filter, the rows come out in ascending id order, because the skip-list map
        // keeps its keys sorted. Ids whose request the parent no longer holds are skipped.
        for (long id : ids != null ? ids : mediaTypes.keySet().stream().mapToLong(Long::longValue).toArray()) {
            DownloadManager.Request request = getRequest(id);
            if (request == null) {
                continue;
            }
            ShadowRequest row = Shadow.extract(request);
            Uri destination = row.getDestination();
            // The reason column is always 0, and the local URI is the destination the request
            // named.
            cursor.addRow(new Object[] {id, row.getTitle() == null ? null : row.getTitle().toString(),
                    row.getDescription() == null ? null : row.getDescription().toString(), row.getUri().toString(),
                    row.getStatus(), 0, destination == null ? null : destination.toString(), mediaTypes.get(id),
                    row.getTotalSize(), row.getBytesSoFar()});
        }
        return cursor;
    }
}

/*
 * A content provider that maps each entry id it hands out to a file under a temporary storage
 * folder made in onCreate. insert records the file and returns the base URI with the new id
 * appended; openFile, update and delete look that id up again. Any URI whose id was never
 * inserted, or was already deleted, gets a FileNotFoundException or a count of 0.
 */
package de.minelio.metagerapp.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's media store for the start: each inserted entry is a file on the shared storage (a
 * folder kept after the run) under its relative_path and _display_name, written through openFile;
 * publishing it (is_pending 0) prints where it went, deleting it removes the file. Not a test.
 */
public final class DeviceMediaStore extends ContentProvider {
    /**
     * Entry id to file; a concurrent map because only insert is synchronized, while openFile,
     * update and delete read or change it too.
     */
    private final Map<Long, File> files = new ConcurrentHashMap<>();
    private File storage;
    private long lastId;

    @Override
    public boolean onCreate() {
        try {
            storage = Files.createTempDirectory("start-storage").toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        File file = new File(new File(storage, folder), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Only the folder is created here; the file itself first exists when openFile opens it in
        // a writing mode.
        file.getParentFile().mkdirs();
        Uri entry = ContentUris.withAppendedId(uri, ++lastId);
        files.put(lastId, file);
        return entry;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseId reads the URI's last path segment as the id.
        File file = files.get(ContentUris.parseId(uri));
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        File file = files.get(ContentUris.parseId(uri));
        // Comparing through Integer.valueOf(0) keeps a missing is_pending (null) from throwing;
        // such an update prints nothing but still reports one row.
        if (file != null && Integer.valueOf(0).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))) {
            System.out.println("media store " + uri + " -> " + file + " (" + file.length() + " bytes)");
        }
        return file == null ? 0 : 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = files.remove(ContentUris.parseId(uri));
        // The mapping is dropped either way; the count is 0 if the id is unknown or the file was
        // never written, since delete then returns false.
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException();
    }
}

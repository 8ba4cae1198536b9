/*
 * Checks how the bookmark store module keeps its JSON in bookmarks_store.bin in the app's files
 * directory. A write followed by a read returns the same text, clear deletes the file, a later
 * write replaces the whole file with no temporary file left behind, and a truncated or
 * unrecognised file is deleted and reads as null rather than as an error. Each test goes through
 * the module's promises and waits on them.
 */
package de.minelio.metagerapp.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class BookmarkStoreModuleTest {
    private BookmarkStoreModule store;
    private File file;

    @Before
    public void setUp() {
        // The key store provider is installed before the host and the module are created.
        AndroidKeyStoreProvider.install();
        TestSupport.reset();
        store = TestSupport.module("NativeBookmarkStore");
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bookmarks_store.bin");
    }

    @After
    public void tearDown() {
        store.invalidate();
    }

    private RecordingPromise read() {
        RecordingPromise promise = new RecordingPromise();
        store.read(promise);
        return promise.await();
    }

    @Test
    public void writeReadClear() {
        RecordingPromise write = new RecordingPromise();
        store.write("[{\"url\":\"https://example.org/\",\"title\":\"Example\"}]", write);
        assertNull(write.await().code);
        assertEquals("[{\"url\":\"https://example.org/\",\"title\":\"Example\"}]", read().value);
        RecordingPromise clear = new RecordingPromise();
        store.clear(clear);
        assertNull(clear.await().value);
        assertFalse(file.exists());
        // After clear, a read resolves null instead of rejecting.
        assertNull(read().value);
    }

    @Test
    public void aWriteReplacesTheWholeFile() {
        // Only the second write is awaited; the check relies on writes finishing in the order they
        // were issued.
        store.write("[{\"url\":\"https://example.org/a-long-address\"}]", new RecordingPromise());
        RecordingPromise second = new RecordingPromise();
        store.write("[]", second);
        second.await();
        assertEquals("[]", read().value);
        // 31 bytes, of which 2 are the UTF-8 length of "[]", so the longer first write left no
        // trailing bytes.
        assertEquals(1 + 12 + 2 + 16, file.length());
        assertFalse(new File(file.getPath() + ".tmp").exists());
    }

    @Test
    public void aTruncatedFileOrAnUnknownFormatIsDroppedAndReadsAsEmpty() throws Exception {
        // 13 bytes, fewer than the 31 an encoded "[]" takes, stand for a truncated file.
        Files.write(file.toPath(), new byte[13]);
        assertNull(read().value);
        assertFalse(file.exists());

        store.write("[]", new RecordingPromise());
        read();
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Setting the first byte to 2 keeps the size right but gives a format the store does not
        // read; the read resolves null without a code and the file is deleted.
        bytes[0] = 2;
        Files.write(file.toPath(), bytes);
        RecordingPromise read = read();
        assertNull(read.code);
        assertNull(read.value);
        assertFalse(file.exists());
    }
}

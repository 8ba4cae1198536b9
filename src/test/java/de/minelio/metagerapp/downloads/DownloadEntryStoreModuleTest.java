/*
 * Checks the download list store against its file in the app's files directory: a written JSON
 * string reads back unchanged, clear deletes the file so a later read resolves null, and a file
 * whose bytes were altered is dropped on read.
 */
package de.minelio.metagerapp.downloads;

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
public class DownloadEntryStoreModuleTest {
    private DownloadEntryStoreModule store;
    private File file;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        TestSupport.reset();
        store = TestSupport.module("NativeDownloadEntryStore");
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download_list_store.bin");
    }

    @After
    public void tearDown() {
        store.invalidate();
    }

    /**
     * Awaits the read, fails the test if the promise resolved with an error code, and returns the
     * resolved value, which is null when nothing is stored.
     */
    private Object read() {
        RecordingPromise promise = new RecordingPromise();
        store.read(promise);
        assertNull(promise.await().code);
        return promise.value;
    }

    @Test
    public void writeReadClear() throws Exception {
        RecordingPromise write = new RecordingPromise();
        store.write("[{\"id\":\"7\",\"fileName\":\"a.pdf\"}]", write);
        assertNull(write.await().code);
        assertEquals("[{\"id\":\"7\",\"fileName\":\"a.pdf\"}]", read());
        RecordingPromise clear = new RecordingPromise();
        store.clear(clear);
        assertNull(clear.await().value);
        assertFalse(file.exists());
        assertNull(read());
    }

    @Test
    public void aFileThatDoesNotDecryptIsDroppedAndReadsAsEmpty() throws Exception {
        // This write's promise is never awaited; the awaited read() after it comes before the
        // file's bytes are taken.
        store.write("[]", new RecordingPromise());
        read();
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Flipping the low bit of the last byte keeps the length but changes the content; the read
        // must then resolve null, not reject, and the file must be gone.
        bytes[bytes.length - 1] ^= 1;
        Files.write(file.toPath(), bytes);
        assertNull(read());
        assertFalse(file.exists());
    }
}

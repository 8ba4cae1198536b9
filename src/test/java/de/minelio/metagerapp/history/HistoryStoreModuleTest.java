/*
 * Checks the history store against its file in the app's files directory: written JSON reads back
 * unchanged with the file starting at byte 1, clear deletes it, and a file that is too short or
 * starts with another leading byte is deleted on read and resolves as empty rather than as an
 * error.
 */
package de.minelio.metagerapp.history;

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
public class HistoryStoreModuleTest {
    private HistoryStoreModule store;
    private File file;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        TestSupport.reset();
        store = TestSupport.module("NativeHistoryStore");
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "history_store.bin");
    }

    @After
    public void tearDown() {
        store.invalidate();
    }

    private Object read() {
        RecordingPromise promise = new RecordingPromise();
        store.read(promise);
        assertNull(promise.await().code);
        return promise.value;
    }

    @Test
    public void writeReadClear() throws Exception {
        RecordingPromise write = new RecordingPromise();
        store.write("[{\"url\":\"https://example.org/\",\"visitedAt\":1}]", write);
        assertNull(write.await().code);
        // The file's leading byte is 1 for what the store writes; a 2 there is the unknown format
        // rejected in the next test.
        assertEquals(1, Files.readAllBytes(file.toPath())[0]);
        assertEquals("[{\"url\":\"https://example.org/\",\"visitedAt\":1}]", read());
        RecordingPromise clear = new RecordingPromise();
        store.clear(clear);
        assertNull(clear.await().value);
        assertFalse(file.exists());
        assertNull(read());
    }

    @Test
    public void aTruncatedFileOrAnUnknownFormatIsDroppedAndReadsAsEmpty() throws Exception {
        // Three bytes with the right leading byte are too short to be read; the read resolves null
        // and the file is deleted.
        Files.write(file.toPath(), new byte[] {1, 0, 0});
        assertNull(read());
        assertFalse(file.exists());

        byte[] unknown = new byte[40];
        unknown[0] = 2;
        Files.write(file.toPath(), unknown);
        assertNull(read());
        assertFalse(file.exists());
    }
}

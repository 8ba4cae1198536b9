/*
 * Tests downloading, caching and running a translation model pair through the native translate
 * models module. A local file server serves a model directory tree, and its base URL is handed
 * over through a system property, so each test can point the module at the stubs/mirror tree or at
 * a tampered copy in a temporary folder. Downloads land in a per-pair directory under the
 * no-backup files directory, and a pair should count as cached only once every file has arrived
 * intact. The helpers wrap each promise call and wait for its result.
 */
package de.minelio.metagerapp.translate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LocalFileServer;

/** NativeTranslateModels from the app's React host, against the model mirror stand-in (stubs/mirror) and the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TranslateModelsModuleTest {
    /**
     * Key of the system property, not a URL; tearDown clears it so one test's server address
     * cannot reach the next test.
     */
    private static final String MIRROR_URL = "metagerapp.models.baseUrl";
    /**
     * Resolved against the working directory, so the tests must run from the directory that
     * contains stubs/mirror.
     */
    private static final Path MIRROR = Paths.get("stubs/mirror").toAbsolutePath();
    private static final String INPUT = "{\"text\":\"Das ist ein kleines Haus.\"}";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private LocalFileServer mirror;
    private TranslateModelsModule module;

    @Before
    public void setUp() {
        TestSupport.reset();
        module = TestSupport.module("NativeTranslateModels");
    }

    @After
    public void tearDown() {
        System.clearProperty(MIRROR_URL);
        // mirror stays null in tests that never call serve, such as the unknown-pair and
        // not-cached tests.
        if (mirror != null) {
            mirror.close();
        }
    }

    /**
     * Must run before any download, since the module can only fetch from the address published in
     * the property.
     */
    private void serve(Path root) throws Exception {
        mirror = new LocalFileServer(root);
        System.setProperty(MIRROR_URL, mirror.baseUrl());
    }

    private RecordingPromise isPairCached(String pair) {
        RecordingPromise promise = new RecordingPromise();
        module.isPairCached(pair, promise);
        return promise.await();
    }

    private RecordingPromise downloadPair(String pair) {
        RecordingPromise promise = new RecordingPromise();
        module.downloadPair(pair, promise);
        return promise.await();
    }

    private RecordingPromise translatePair(String pair, String input) {
        RecordingPromise promise = new RecordingPromise();
        module.translatePair(pair, input, promise);
        return promise.await();
    }

    private File pairDir() {
        return new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "de-en");
    }

    @Test
    public void downloadsFromTheMirrorThenIsCached() throws Exception {
        serve(MIRROR);
        assertEquals(Boolean.FALSE, isPairCached("de-en").value);

        RecordingPromise download = downloadPair("de-en");
        assertFalse(download.message, download.rejected());
        // A successful download resolves with no value.
        assertNull(download.value);

        assertEquals(Boolean.TRUE, isPairCached("de-en").value);
        // Each stored file must match the served one byte for byte, and exactly two entries may
        // remain, so no temporary or part file is left behind.
        for (String name : new String[] {"model.de-en.bin", "vocab.de-en.tsv"}) {
            assertArrayEquals(Files.readAllBytes(MIRROR.resolve("de-en").resolve(name)), Files.readAllBytes(new File(pairDir(), name).toPath()));
        }
        assertEquals(2, pairDir().list().length);
    }

    @Test
    public void translatesASentenceWithTheDownloadedModel() throws Exception {
        serve(MIRROR);
        assertFalse(downloadPair("de-en").rejected());

        RecordingPromise translation = translatePair("de-en", INPUT);
        assertFalse(translation.message, translation.rejected());
        // Both input and result are JSON objects with a text field; the expected English sentence
        // is what the engine gives for this German input.
        assertEquals("{\"text\":\"This is a small house.\"}", translation.value);
    }

    @Test
    public void aFileThatFailsItsPinLeavesNothingAndRejects() throws Exception {
        // The tampered tree starts with only the model file, so each round can leave the vocab
        // file absent or serve a changed one.
        Path root = temp.newFolder().toPath();
        Path pair = Files.createDirectories(root.resolve("de-en"));
        Files.copy(MIRROR.resolve("de-en/model.de-en.bin"), pair.resolve("model.de-en.bin"));
        serve(root);
        byte[] vocab = Files.readAllBytes(MIRROR.resolve("de-en/vocab.de-en.tsv"));
        // Changing only the first byte keeps the length, so only the content check can catch it;
        // the copy missing its last byte changes the size instead.
        byte[] sameSizeOtherBytes = vocab.clone();
        sameSizeOtherBytes[0] = 'd';
        byte[] shorter = java.util.Arrays.copyOf(vocab, vocab.length - 1);
        // No vocab file on the mirror (404), one with a wrong hash, one with a wrong size: the model
        // file before it passed, yet neither it nor any part file stays.
        for (byte[] served : new byte[][] {null, sameSizeOtherBytes, shorter}) {
            // In the first round served is null and no vocab file is written; the later rounds
            // overwrite it.
            if (served != null) {
                Files.write(pair.resolve("vocab.de-en.tsv"), served);
            }
            RecordingPromise download = downloadPair("de-en");
            assertEquals("translate_model_download_failed", download.code);
            // The pair directory is expected to exist yet be empty after each failure, since
            // list() on a missing directory would return null.
            assertEquals(0, pairDir().list().length);
            assertEquals(Boolean.FALSE, isPairCached("de-en").value);
        }
    }

    @Test
    public void anUnknownPairIsNeitherCachedNorDownloadedNorTranslated() {
        // An unconfigured pair is never cached; downloading it rejects with the general download
        // code, while translating it rejects with its own unknown-pair code.
        assertEquals(Boolean.FALSE, isPairCached("xx-yy").value);
        assertEquals("translate_model_download_failed", downloadPair("xx-yy").code);
        assertEquals("translate_unknown_pair", translatePair("xx-yy", INPUT).code);
    }

    @Test
    public void translatingBeforeTheDownloadRejects() {
        // A known pair that has not been downloaded rejects as not cached rather than as unknown.
        assertEquals("translate_not_cached", translatePair("de-en", INPUT).code);
    }
}

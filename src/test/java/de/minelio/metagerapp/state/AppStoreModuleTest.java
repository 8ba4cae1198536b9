/*
 * Tests the native app store module, which keeps string values as a single JSON object in
 * app_store.json in the files directory, and checks that an AppStoreCache built independently on
 * the same application reads that file with the same rules. Each test gets its module from
 * TestSupport and invalidates it afterwards.
 */
package de.minelio.metagerapp.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.store.AppStoreCache;

import com.facebook.react.bridge.JavaOnlyArray;

import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStoreModuleTest {
    private AppStoreModule store;

    @Before
    public void setUp() {
        TestSupport.reset();
        store = TestSupport.module("NativeAppStore");
    }

    @After
    public void tearDown() {
        store.invalidate();
    }

    @Test
    public void setGetKeysRemoveKeepAppStoreJson() throws Exception {
        RecordingPromise set = new RecordingPromise();
        // Values are opaque strings: the JSON text passed in is stored as given and comes back
        // unchanged from get.
        store.set("settings", "{\"manualUpdateChannel\":\"beta\"}", set);
        assertNull(set.await().code);
        RecordingPromise get = new RecordingPromise();
        store.get("settings", get);
        assertEquals("{\"manualUpdateChannel\":\"beta\"}", get.await().value);
        RecordingPromise keys = new RecordingPromise();
        store.keys(keys);
        assertEquals(List.of("settings"), ((JavaOnlyArray) keys.await().value).toArrayList());

        // The update worker reads the same file through a fresh cache.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "app_store.json");
        // The cache is created after the write, and must find the value the module put there.
        assertEquals("beta", new JSONObject(new AppStoreCache(RuntimeEnvironment.getApplication()).get("settings"))
                .getString("manualUpdateChannel"));

        RecordingPromise remove = new RecordingPromise();
        store.remove("settings", remove);
        assertNull(remove.await().value);
        // Removing the last key leaves an empty JSON object in the file rather than deleting the
        // file.
        assertEquals("{}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void malformedFileAndNonStringValuesReadAsAbsent() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "app_store.json");
        // Key a holds a number and key b a string; only string values are returned, so a reads as
        // null.
        Files.write(file.toPath(), "{\"a\":1,\"b\":\"x\"}".getBytes(StandardCharsets.UTF_8));
        assertNull(new AppStoreCache(RuntimeEnvironment.getApplication()).get("a"));
        assertEquals("x", new AppStoreCache(RuntimeEnvironment.getApplication()).get("b"));

        // Unparseable content is treated as an empty store: get resolves null with no rejection
        // code.
        Files.write(file.toPath(), "not json".getBytes(StandardCharsets.UTF_8));
        RecordingPromise get = new RecordingPromise();
        store.get("b", get);
        assertNull(get.await().value);
        assertEquals(null, get.code);
    }
}

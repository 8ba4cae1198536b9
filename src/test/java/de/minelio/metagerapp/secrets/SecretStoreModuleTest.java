/*
 * Tests the native secret store module, which keeps string entries in one encrypted file in the
 * app's files directory and can export and clear an older preference store. The tests drive the
 * module through its promise methods via call, then check the file itself: they decrypt it with
 * the key held under a fixed alias, plant a file encrypted under a foreign key to check recovery,
 * and fill shared preferences to check the legacy export. A key store provider is installed before
 * each test so the "AndroidKeyStore" key store type can be loaded under Robolectric, and tearDown
 * invalidates the module.
 */
package de.minelio.metagerapp.secrets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.facebook.react.bridge.JavaOnlyArray;

import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class SecretStoreModuleTest {
    /**
     * Alias of the module's AES key; the test fetches the same key to decrypt the file without
     * going through the module.
     */
    private static final String ALIAS = "de.minelio.metagerapp.secrets.v1";
    private SecretStoreModule store;
    private File file;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        TestSupport.reset();
        store = TestSupport.module("NativeSecretStore");
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "secret_store.bin");
    }

    @After
    public void tearDown() {
        store.invalidate();
    }

    /**
     * Dispatches a method name to the module with a fresh promise, waits for it and returns the
     * resolved value, which is null for set and remove; any name not listed falls through to
     * clearLegacyStore.
     */
    private Object call(String method, String... args) {
        RecordingPromise promise = new RecordingPromise();
        switch (method) {
            case "set": store.set(args[0], args[1], promise); break;
            case "get": store.get(args[0], promise); break;
            case "remove": store.remove(args[0], promise); break;
            case "keys": store.keys(promise); break;
            case "readLegacyStore": store.readLegacyStore(promise); break;
            default: store.clearLegacyStore(promise); break;
        }
        // Asserts that no rejection code was set, using the rejection message as the failure text,
        // so a rejected call fails here instead of quietly returning null.
        assertNull(promise.await().message, promise.code);
        return promise.value;
    }

    @Test
    public void setGetKeysRemoveKeepAnEncryptedFile() throws Exception {
        assertNull(call("set", "token", "s3cret"));
        assertEquals("s3cret", call("get", "token"));
        assertEquals(List.of("token"), ((JavaOnlyArray) call("keys")).toArrayList());

        // [1][12-byte IV][AES-GCM ciphertext with a 16-byte tag] under the alias's key.
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The plaintext is the whole store serialized as one JSON object mapping keys to values.
        byte[] plain = "{\"token\":\"s3cret\"}".getBytes(StandardCharsets.UTF_8);
        assertEquals(1, bytes[0]);
        // Worked size: the JSON above is 18 bytes and GCM output is the input length plus the tag,
        // so the file must be 1 + 12 + 18 + 16 = 47 bytes.
        assertEquals(1 + 12 + plain.length + 16, bytes.length);
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit tag matches the 16 bytes counted above; bytes 1 to 12 are the IV and
        // everything from byte 13 on is ciphertext followed by the tag.
        cipher.init(Cipher.DECRYPT_MODE, (SecretKey) keyStore.getKey(ALIAS, null),
                new GCMParameterSpec(128, Arrays.copyOfRange(bytes, 1, 13)));
        assertArrayEquals(plain, cipher.doFinal(Arrays.copyOfRange(bytes, 13, bytes.length)));

        assertNull(call("remove", "token"));
        // A removed key resolves null instead of rejecting.
        assertNull(call("get", "token"));
        assertEquals(0, ((JavaOnlyArray) call("keys")).size());
    }

    @Test
    public void aFileThatTheKeyCannotOpenIsDroppedAndTheStoreStartsEmpty() throws Exception {
        // The same layout under a key the device key store does not hold.
        KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
        generator.init(256);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Initialising without parameters lets the cipher pick a random IV, which is written after
        // the version byte, so the file differs from a real one only in its key.
        cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey());
        byte[] ciphertext = cipher.doFinal("{\"token\":\"s3cret\"}".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(cipher.getIV());
        out.write(ciphertext);
        Files.write(file.toPath(), out.toByteArray());

        // The failed decryption does not reject; get resolves null, the file is deleted, and a
        // later set starts a new store holding only its own key.
        assertNull(call("get", "token"));
        assertFalse(file.exists());
        assertNull(call("set", "other", "v"));
        assertEquals(List.of("other"), ((JavaOnlyArray) call("keys")).toArrayList());
    }

    @Test
    public void legacyStoreIsReadAsJsonAndCleared() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("de.minelio.metagerapp.manual", 0);
        // With the preference file empty, the export resolves null rather than an empty JSON
        // object.
        assertNull(call("readLegacyStore"));

        // Preference keys are renamed in the export: tokenmanager_keycharge becomes keycharge and
        // tokenmanager_first_usage becomes firstUsage, while key and tokens keep their names; an
        // empty tokens string is still exported. commit writes synchronously before the read.
        prefs.edit().putString("key", "k1").putString("tokens", "").putFloat("tokenmanager_keycharge", 0.5f)
                .putLong("tokenmanager_first_usage", 1700000000000L).commit();
        JSONObject legacy = new JSONObject((String) call("readLegacyStore"));
        assertEquals("k1", legacy.getString("key"));
        assertEquals("", legacy.getString("tokens"));
        assertEquals(0.5, legacy.getDouble("keycharge"), 0);
        assertEquals(1700000000000L, legacy.getLong("firstUsage"));

        // keycharge stored as int or long; firstUsage stored other than as a positive long is left out.
        prefs.edit().putInt("tokenmanager_keycharge", 7).putInt("tokenmanager_first_usage", 5).commit();
        legacy = new JSONObject((String) call("readLegacyStore"));
        // The int 7 replaces the earlier float under the same key and is still exported as the
        // number 7.
        assertEquals(7, legacy.getDouble("keycharge"), 0);
        assertFalse(legacy.has("firstUsage"));
        // A long keycharge of 9 is likewise exported as the number 9.
        prefs.edit().putLong("tokenmanager_keycharge", 9L).commit();
        assertEquals(9, new JSONObject((String) call("readLegacyStore")).getDouble("keycharge"), 0);

        // After clearing, the preference file holds no entries at all, so tokens and the
        // first-usage value are gone along with the two keys checked by name.
        assertNull(call("clearLegacyStore"));
        assertFalse(prefs.contains("key"));
        assertFalse(prefs.contains("tokenmanager_keycharge"));
        assertTrue(prefs.getAll().isEmpty());
    }
}

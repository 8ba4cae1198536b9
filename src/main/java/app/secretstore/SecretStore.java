/*
 * Keeps a small string-to-string map on disk, encrypted with an AES-GCM key held in the Android
 * Keystore. readAll loads the file once, decrypting it with decrypt and parsing the result as
 * JSON, then caches the map in entries; later calls return that same map. writeAll serializes a
 * whole map to JSON, encrypts it with a fresh IV, writes a temporary file and renames it over the
 * store, and leaves entries unchanged. Both paths get the key through getOrCreateKey, so the first
 * decrypt or write on a device with no stored key creates that key.
 */
package app.secretstore;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

public final class SecretStore {
    /**
     * The store file sits in the app's private files directory, and writeAll places its temporary
     * file in the same directory.
     */
    public final File file;
    public final Object lock;
    /**
     * Null until the first readAll fills it; later calls return this map itself, not a copy. Its
     * order follows the JSON key order.
     */
    public LinkedHashMap entries;

    public SecretStore(ReactApplicationContext reactContext) {
        Context applicationContext = reactContext.getApplicationContext();
        this.file = new File(applicationContext.getFilesDir(), "secret_store.bin");
        this.lock = new Object();
    }

    public static String decrypt(byte[] bytes) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The header takes 13 bytes, so a file that holds only a header is rejected here. A
        // ciphertext too short to carry its tag still fails later, in doFinal.
        if (bytes.length <= 13) {
            throw new IllegalArgumentException("the secret store is truncated");
        }
        byte format = bytes[0];
        // Only format 1 is understood; any other first byte, for example 2, is rejected before the
        // key is touched.
        if (format != 1) {
            throw new IllegalArgumentException("unknown secret store format " + format);
        }
        // layout: one format byte, the 12-byte IV, then the ciphertext
        byte[] iv = ArraysKt.copyOfRange(bytes, 1, 13);
        // The GCM tag is appended to the ciphertext. For example, 20 bytes of JSON become 36 bytes
        // here and a 49-byte file.
        byte[] ciphertext = ArraysKt.copyOfRange(bytes, 13, bytes.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The 128-bit tag is checked, so a changed file or a wrong key makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, iv));
        byte[] plaintext = cipher.doFinal(ciphertext);
        return new String(plaintext, Charsets.UTF_8);
    }

    /**
     * Returns the AES key stored under the fixed alias and creates one on first use. A newly
     * generated key cannot open an existing file, so readAll deletes that file.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore must be loaded, with a null parameter, before its entries can be
        // read.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("de.minelio.metagerapp.secrets.v1", null);
        // An existing secret-key entry under the alias is reused. A missing entry, or an entry of
        // another kind, leads to a new key being generated under the same alias.
        if ((entry instanceof KeyStore.SecretKeyEntry) && entry != null) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Randomized encryption means the cipher chooses the IV, so writeAll stores it in the
        // header.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("de.minelio.metagerapp.secrets.v1", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build();
        keyGenerator.init(spec);
        // generateKey stores the key in the Android Keystore under the alias, so later calls find
        // it through getEntry.
        return keyGenerator.generateKey();
    }

    public final Map readAll() {
        LinkedHashMap loaded = this.entries;
        if (loaded == null) {
            File file = this.file;
            // A missing file is not an error: the store starts empty and no key is needed.
            if (!file.exists()) {
                loaded = new LinkedHashMap();
            } else {
                String decrypted = null;
                try {
                    decrypted = decrypt(FilesKt.readBytes(file));
                } catch (Exception e) {
                    // Any failure here, such as a bad tag, an unknown format byte or a newly
                    // generated key, removes the unreadable file so later loads also start empty.
                    // decrypted stays null, so the JSON step is skipped.
                    Log.w("ExampleAppSecretStore", "the secret store could not be decrypted; starting empty", e);
                    file.delete();
                    loaded = new LinkedHashMap();
                }
                if (decrypted != null) {
                    try {
                        JSONObject json = new JSONObject(decrypted);
                        loaded = new LinkedHashMap();
                        Iterator<String> keys = json.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = json.opt(key);
                            // Only string values are kept; for example {"a":"x","b":2} loads as
                            // just a=x.
                            if (value instanceof String) {
                                loaded.put(key, value);
                            }
                        }
                    } catch (Exception e) {
                        Log.w("ExampleAppSecretStore", "the secret store did not parse; starting empty", e);
                        // Unlike a decryption failure, a parse failure leaves the file on disk.
                        loaded = new LinkedHashMap();
                    }
                }
            }
            // The empty result of a failed load is cached too, so the load is not tried again
            // while entries stays non-null.
            this.entries = loaded;
        }
        return loaded;
    }

    public final void writeAll(Map map) {
        try {
            JSONObject json = new JSONObject();
            // Each key and value is cast to String, so a map holding any other type throws
            // ClassCastException, which leaves through rethrow.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                json.put((String) entry.getKey(), (String) entry.getValue());
            }
            // The temporary file is in the same directory as the store, so renameTo moves it
            // within one directory.
            File file = new File(this.file.getParentFile(), "secret_store.bin.tmp");
            String serialized = json.toString();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so each save gets a fresh IV from the cipher, and decrypt expects
            // it to be 12 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] bytes = serialized.getBytes(Charsets.UTF_8);
            byte[] ciphertext = cipher.doFinal(bytes);
            byte[] format = {1};
            // getIV returns the IV the cipher chose during init, and that IV becomes header bytes
            // 1 to 12.
            byte[] iv = cipher.getIV();
            byte[] header = ArraysKt.plus(format, iv);
            FilesKt.writeBytes(file, ArraysKt.plus(header, ciphertext));
            // the temporary file replaces the store only once it is fully written
            if (!file.renameTo(this.file)) {
                // When the rename fails, the existing store is left as it was and the temporary
                // file is removed before the error is thrown.
                file.delete();
                throw new GeneralSecurityException("the secret store could not be replaced");
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the cipher, keystore and file calls leave writeAll
            // unwrapped, even though it declares none.
            throw rethrow(undeclared);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

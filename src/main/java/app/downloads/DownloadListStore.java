/*
 * Converts the download list between text and an encrypted byte record with AES-256-GCM, using a
 * key kept in the Android Keystore under a fixed alias. encrypt puts a format version byte and the
 * IV chosen by the cipher in front of the ciphertext. decrypt checks that header before decrypting
 * with the same key. getOrCreateKey returns the stored key or generates it on first use, so both
 * directions share one key. The instance holds only a file path in the app's files directory and a
 * lock object; the cryptographic methods are static.
 */
package app.downloads;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public final class DownloadListStore {
    public final File storeFile;
    public final Object lock;

    public DownloadListStore(ReactApplicationContext reactContext) {
        this.storeFile = new File(reactContext.getApplicationContext().getFilesDir(), "download_list_store.bin");
        this.lock = new Object();
    }

    // Layout: [format version byte][12-byte GCM IV][ciphertext with tag]
    public static String decrypt(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Thirteen bytes are the header alone (1 version byte plus a 12-byte IV), so at least one
        // more byte is required. A record written by encrypt is at least 29 bytes, because GCM
        // appends a 16-byte tag even for empty text.
        if (data.length <= 13) {
            throw new IllegalArgumentException("the download list store is truncated");
        }
        byte version = data[0];
        if (version != 1) {
            throw new IllegalArgumentException("unknown download list store format " + version);
        }
        byte[] iv = ArraysKt.copyOfRange(data, 1, 13);
        byte[] ciphertext = ArraysKt.copyOfRange(data, 13, data.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The 128-bit tag length matches the tag that encrypt produces. doFinal throws if the tag
        // does not verify, for example when the bytes were altered or written under another key.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, iv));
        byte[] plaintext = cipher.doFinal(ciphertext);
        return new String(plaintext, Charsets.UTF_8);
    }

    public static byte[] encrypt(String text) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, because the key requires randomized encryption. The Keystore therefore
        // picks a fresh IV for each call, and getIV reads it back.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        byte[] plaintext = text.getBytes(Charsets.UTF_8);
        byte[] ciphertext = cipher.doFinal(plaintext);
        byte[] version = {1};
        byte[] iv = cipher.getIV();
        // Example: 10 UTF-8 bytes of text give a record of 1 + 12 + 10 + 16 = 39 bytes.
        byte[] header = ArraysKt.plus(version, iv);
        return ArraysKt.plus(header, ciphertext);
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        KeyStore.SecretKeyEntry secretKeyEntry = null;
        // The AndroidKeyStore must be loaded, with a null parameter, before any entry can be read.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("de.minelio.metagerapp.downloads.v1", null);
        // A missing alias, or an entry of another kind, falls through to generating a new key.
        if (entry instanceof KeyStore.SecretKeyEntry) {
            secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
        }
        if (secretKeyEntry != null) {
            return secretKeyEntry.getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("de.minelio.metagerapp.downloads.v1",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
        // A key generated through the AndroidKeyStore provider is stored under the alias, so later
        // calls find it.
        return keyGenerator.generateKey();
    }
}

/*
 * Encrypts and decrypts the bookmark JSON with AES-GCM, using a 256-bit key held in the Android
 * Keystore. encrypt lays out a blob as one version byte, then the 12-byte IV, then the ciphertext
 * with its 128-bit tag. decrypt checks that layout and reverses it. Both methods get the key
 * through getOrCreateKey, which creates it the first time it is needed, so neither one depends on
 * being called first. The instance only fixes the store file's path inside the app's private files
 * directory.
 */
package app.bookmarks.bridge;

import android.content.Context;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Encrypts the entire persisted bookmark set under one Android Keystore key.
 * Stored data begins with a one-byte format version before the GCM IV and ciphertext.
 */
public final class BookmarkStore {

    public final File file;
    public final Object lock;

    public BookmarkStore(ReactApplicationContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        File filesDir = applicationContext.getFilesDir();
        this.file = new File(filesDir, "bookmarks_store.bin");
        this.lock = new Object();
    }

    public static String decrypt(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte version;
        // Thirteen bytes is just the version plus the IV, so at least one byte must follow. A blob
        // that passes this check but is shorter than the 16-byte tag still fails, in doFinal.
        if (data.length <= 13) {
            throw new IllegalArgumentException("the bookmark store is truncated");
        }
        version = data[0];
        if (version != 1) {
            String message = "unknown bookmark store format " + version;
            throw new IllegalArgumentException(message);
        }

        // copyOfRange excludes the end index, so bytes 1 to 12 form the IV and everything from
        // byte 13 on is the ciphertext with the tag appended.
        byte[] iv = ArraysKt.copyOfRange(data, 1, 13);
        byte[] ciphertext = ArraysKt.copyOfRange(data, 13, data.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The 128-bit tag length matches what encrypt produced with the keystore key's default GCM
        // settings.
        cipher.init(Cipher.DECRYPT_MODE, BookmarkStore.getOrCreateKey(), new GCMParameterSpec(128, iv));
        // GCM checks the tag here. Altered bytes, or data sealed under another key, throw an
        // exception instead of returning wrong text.
        byte[] plaintext = cipher.doFinal(ciphertext);
        Intrinsics.checkNotNullExpressionValue(plaintext, "doFinal(...)");

        return new String(plaintext, Charsets.UTF_8);
    }

    public static byte[] encrypt(String json) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, because the key requires randomized encryption. The keystore picks a
        // fresh IV on every call, and it is read back with getIV after encryption.
        cipher.init(Cipher.ENCRYPT_MODE, BookmarkStore.getOrCreateKey());
        byte[] plaintext = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(plaintext, "getBytes(...)");
        byte[] ciphertext = cipher.doFinal(plaintext);
        // This byte must equal the version that decrypt accepts. Otherwise stored data can no
        // longer be read back.
        byte[] versionByte = {1};
        byte[] iv = cipher.getIV();
        Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
        byte[] header = ArraysKt.plus(versionByte, iv);
        Intrinsics.checkNotNull(ciphertext);

        // For a 10-byte JSON string the result is 1 + 12 + 10 + 16 = 39 bytes.
        return ArraysKt.plus(header, ciphertext);
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore.SecretKeyEntry keyEntry;
        // The Android keystore must be loaded with a null parameter before entries can be looked
        // up.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // An entry that is missing, or is not a secret-key entry, counts as absent, and a new key
        // is then generated under the same alias.
        KeyStore.Entry entry = keyStore.getEntry("de.minelio.metagerapp.bookmarks.v1", null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            keyEntry = (KeyStore.SecretKeyEntry) entry;
        } else {
            keyEntry = null;
        }
        if (keyEntry != null) {
            SecretKey secretKey = keyEntry.getSecretKey();
            Intrinsics.checkNotNullExpressionValue(secretKey, "getSecretKey(...)");
            return secretKey;
        }
        // The generated key stays in the keystore under the alias, so later calls return it
        // instead of creating another.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key serves both encryption and decryption.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("de.minelio.metagerapp.bookmarks.v1", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build();
        // The spec limits the key to GCM with no padding, the same transform the cipher uses.
        // Because randomized encryption is required, a caller-chosen IV is refused when
        // encrypting.
        keyGenerator.init(spec);
        SecretKey generatedKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(generatedKey, "generateKey(...)");
        return generatedKey;
    }
}

package app.history;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The encrypted history file and its Android Keystore key. The layout is the one the other stores
 * use: [format version byte 1][12-byte GCM IV][ciphertext with its 128-bit tag].
 */
public final class HistoryStoreCrypto {
    private static final String KEY_ALIAS = "de.minelio.metagerapp.history.v1";

    public final File historyFile;
    public final Object lock;

    public HistoryStoreCrypto(ReactApplicationContext reactContext) {
        this.historyFile = new File(reactContext.getApplicationContext().getFilesDir(), "history_store.bin");
        this.lock = new Object();
    }

    public static String decrypt(byte[] data) throws Exception {
        if (data.length <= 13) {
            throw new IllegalArgumentException("the history store is truncated");
        }
        byte version = data[0];
        if (version != 1) {
            throw new IllegalArgumentException("unknown history store format " + version);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, Arrays.copyOfRange(data, 1, 13)));
        return new String(cipher.doFinal(Arrays.copyOfRange(data, 13, data.length)), StandardCharsets.UTF_8);
    }

    /** The key requires randomized encryption, so the cipher picks a fresh IV on each call. */
    public static byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        byte[] ciphertext = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] iv = cipher.getIV();
        byte[] out = new byte[1 + iv.length + ciphertext.length];
        out[0] = 1;
        System.arraycopy(iv, 0, out, 1, iv.length);
        System.arraycopy(ciphertext, 0, out, 1 + iv.length, ciphertext.length);
        return out;
    }

    /** Reuses the key stored under the alias; an absent entry, or one of another type, makes a new key. */
    public static SecretKey getOrCreateKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
        return keyGenerator.generateKey();
    }
}

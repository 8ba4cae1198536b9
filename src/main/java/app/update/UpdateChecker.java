/*
 * Finds the APK for the user's update channel and downloads it, and computes the signer digests
 * that InstallCallback compares. download reads the channel from the cached settings, fetches the
 * release document, takes its first asset link and streams that file into the cache. Both fetches
 * block on network I/O, which Android does not allow on the main thread. signerDigests turns each
 * signing certificate into a lower-case SHA-256 hex string.
 */
package app.update;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import app.store.AppStoreCache;

import de.minelio.metagerapp.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateChecker {
    /**
     * Serves as the Context for the cache folder, the settings store and the package manager.
     */
    public final MainActivity activity;

    public UpdateChecker(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The address of the channel's release document (tag "manual-stable" or "manual-beta"). The
     * release server is the one the system property metagerapp.releases.baseUrl names, if set.
     */
    public static String releaseUrl(String tag) {
        // The tag is appended unescaped after the fixed project path.
        return System.getProperty("metagerapp.releases.baseUrl", "https://releases.example") + "/api/v4/projects/68/releases/" + tag;
    }

    /**
     * Downloads the APK of the channel's release (the first asset link of its release document)
     * into the cache folder the file provider shares. Returns the file, or null on any failure.
     */
    public File download() {
        // A fixed file name, so each download overwrites the last one.
        File apk = new File(new File(activity.getCacheDir(), "updates"), "update.apk");
        try {
            // The channel is read as UpdateWorker reads it: anything but "beta" is "stable".
            String channel = "stable";
            // A missing settings entry is null, which the check below treats as stable.
            String settings = new AppStoreCache(activity).get("settings");
            try {
                if (settings != null && "beta".equals(new JSONObject(settings).optString("manualUpdateChannel"))) {
                    channel = "beta";
                }
            } catch (JSONException e) {
                // Malformed settings keep the stable channel.
            }
            ByteArrayOutputStream release = new ByteArrayOutputStream();
            // fetch throws IOException on any non-200 status, which the catch below turns into a
            // null result.
            fetch(releaseUrl("manual-" + channel), release);
            String apkUrl = parseReleaseUrl(release.toString("UTF-8"));
            if (apkUrl == null) {
                return null;
            }
            apk.getParentFile().mkdirs();
            // try-with-resources closes the stream before returning, so the file is fully flushed
            // when the callback sees it.
            try (OutputStream out = new FileOutputStream(apk)) {
                fetch(apkUrl, out);
            }
            return apk;
        } catch (Exception e) {
            Log.w("MineLioSelfUpdate", "Could not download the update", e);
            // Removes a partly written file so a truncated APK is never passed on.
            apk.delete();
            return null;
        }
    }

    /**
     * Copies the response body into out in 8 KiB chunks but leaves out open, because the caller
     * owns it. getResponseCode sends the request, and any status other than 200, for example 404
     * or 206, throws. The timeouts limit the connect and each read, not the total transfer.
     */
    private static void fetch(String url, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Expects an object with assets.links as an array of objects that each have a url. An empty
     * array gives null, and a missing key or wrong type raises JSONException, which also gives
     * null. Only the first link is used.
     */
    public static String parseReleaseUrl(String json) {
        try {
            JSONArray links = new JSONObject(json).getJSONObject("assets").getJSONArray("links");
            if (links.length() > 0) {
                return links.getJSONObject(0).getString("url");
            }
            return null;
        } catch (JSONException e) {
            Log.w("MineLioSelfUpdate", "Unexpected release shape", e);
            return null;
        }
    }

    /**
     * Returns null for null info, absent signing info or no signers; otherwise one digest per
     * signer, as a Set so order and duplicates do not affect equality. From API 28 it uses the
     * current APK content signers.
     */
    public static Set signerDigests(PackageInfo pkg) {
        try {
            Signature[] sigs;
            if (pkg == null) {
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SigningInfo signing = pkg.signingInfo;
                sigs = signing == null ? null : signing.getApkContentsSigners();
            } else {
                sigs = pkg.signatures;
            }
            if (sigs == null || sigs.length == 0) {
                return null;
            }
            ArrayList digests = new ArrayList(sigs.length);
            for (Signature sig : sigs) {
                byte[] hash;
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                hash = digest.digest(sig.toByteArray());
                Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                StringBuilder sb = new StringBuilder();
                sb.append("");
                int index = 0;
                for (byte b : hash) {
                    ++index;
                    if (index > 1) {
                        sb.append("");
                    }
                    // Formatter prints a negative Byte as its unsigned value, so -1 gives "ff" and
                    // 10 gives "0a", and a digest is 64 characters.
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                    sb.append(format);
                }
                sb.append("");
                digests.add(sb.toString());
            }
            return CollectionsKt.toSet(digests);
        } catch (Throwable throwable) {
            // MessageDigest.getInstance declares a checked NoSuchAlgorithmException, which leaves
            // here without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

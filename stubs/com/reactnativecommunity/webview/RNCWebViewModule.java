/*
 * Stand-in for react-native-webview's RNCWebViewModule: holds the download request the web view
 * prepared and enqueues it with the platform DownloadManager.
 */
package com.reactnativecommunity.webview;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = RNCWebViewModule.NAME)
public class RNCWebViewModule extends ReactContextBaseJavaModule {
    public static final String NAME = "RNCWebViewModule";

    private DownloadManager.Request downloadRequest;

    public RNCWebViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public void setDownloadRequest(DownloadManager.Request request) {
        this.downloadRequest = request;
    }

    /** True when downloads may be written: always from Android 10, else with the storage permission. */
    public boolean grantFileDownloaderPermissions(String downloadingMessage, String lackPermissionToDownloadMessage) {
        // The library requests the missing storage permission and downloads once it is granted;
        // this stub only toasts and ignores downloadingMessage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || getReactApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        toast(lackPermissionToDownloadMessage);
        return false;
    }

    public void downloadFile(String downloadingMessage) {
        DownloadManager downloadManager =
                (DownloadManager) getReactApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // Enqueue errors propagate here; the library catches them and skips the toast.
        downloadManager.enqueue(downloadRequest);
        toast(downloadingMessage);
    }

    private void toast(String message) {
        UiThreadUtil.runOnUiThread(() -> Toast.makeText(getReactApplicationContext(), message, Toast.LENGTH_LONG).show());
    }
}

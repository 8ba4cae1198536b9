/*
 * Checks a downloaded APK and, if it passes, hands it to the system package installer. invoke gets
 * the file, which is null when the download failed, and uses the bound UpdateChecker as its
 * context. It compares the SHA-256 signer digests of the installed app with those of the archive.
 * Only equal sets lead to an install Intent with a FileProvider URI; any other result deletes the
 * file. TaskRunnable kind 1 calls invoke with the result that kind 0 posts to the main handler.
 */
package app.update;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Mode 0 verifies and installs a downloaded APK; no other mode is built.
 */
public final class InstallCallback extends FunctionReferenceImpl implements Function1 {
    public final int mode;

    /**
     * The first six arguments go to FunctionReferenceImpl, which stores receiver as the bound
     * object read back in invoke; the seventh is ignored and mode picks the branch in invoke.
     */
    public InstallCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object file) {
        switch (this.mode) {
            case 0: {
                // The cast assumes the bound receiver is an UpdateChecker and throws
                // ClassCastException otherwise.
                UpdateChecker updateChecker = (UpdateChecker) this.receiver;
                File apk = (File) file;
                Context context = updateChecker.activity;
                // A null file means the download gave nothing, so there is nothing to verify or
                // delete and only Unit is returned.
                if (apk != null) {
                    PackageInfo installedSigners = null;
                    try {
                        // GET_SIGNING_CERTIFICATES from API 28 on, GET_SIGNATURES for older
                        // releases. If the info cannot be read, installedSigners stays null and
                        // the download is refused below.
                        installedSigners = context.getPackageManager().getPackageInfo(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.w("MineLioSelfUpdate", "Could not read the installed app's own package info", e);
                    }
                    Collection installedDigests = UpdateChecker.signerDigests(installedSigners);
                    // Refused if the app's own digests are null or empty, so an unreadable signer
                    // never permits an install. Otherwise the two sets must be equal: installed
                    // {a} against archive {a, b} is refused. An archive the PackageManager cannot
                    // parse gives null info, then null digests, and equals(null) is false, so it
                    // is refused too.
                    boolean refused = installedDigests == null || installedDigests.isEmpty() ? true : !installedDigests.equals(UpdateChecker.signerDigests(context.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES)));
                    if (!refused) {
                        // The authority must match the provider declared as package name plus
                        // ".provider", and getUriForFile throws IllegalArgumentException for a
                        // file outside that provider's configured paths.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
                        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // The installer gets read access to the URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Needed when the context is not an activity; here it is the activity, and
                        // the flag still opens the installer as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                        try {
                            // If no activity can handle the Intent, the failure is only logged and
                            // the verified file stays in the cache.
                            context.startActivity(intent);
                        } catch (Exception exception) {
                            Log.w("MineLioSelfUpdate", "No package installer available", exception);
                        }
                    } else {
                        Log.e("MineLioSelfUpdate", "Downloaded APK's signer does not match the installed app's — refusing to install it");
                        // The file is removed so a mismatching APK is not left behind; the result
                        // of delete is not checked.
                        apk.delete();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}

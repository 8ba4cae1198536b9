/*
 * Tests the self-update flow: a WorkManager worker that fetches the release of the chosen channel
 * and stores a newer version in the "selfupdate" preferences, version parsing, and the
 * MainActivity dialog that downloads and installs the APK. A local file server acts as both
 * release API and APK host, its base URL passed through a system property; each channel's release
 * is a JSON file under a fixed path whose description holds the version. The install tests set the
 * signers of the installed app and of the downloaded archive through Robolectric's package manager
 * shadow, press the dialog's positive button, then wait on the update executor and the main looper
 * before checking the started intent or the removed file.
 */
package de.minelio.metagerapp.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.store.AppStoreCache;
import app.update.AppExecutors;
import app.update.UpdateChecker;
import app.update.VersionParser;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import standin.LocalFileServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Path prefix under the server root; each channel's release lives at this prefix plus
     * "manual-" and the channel name.
     */
    private static final String RELEASES = "api/v4/projects/68/releases/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private Path root;
    private LocalFileServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build());
        root = folder.getRoot().toPath();
        server = new LocalFileServer(root);
        // Set before any worker or checker runs, and cleared in tearDown so the address does not
        // leak into other test classes.
        System.setProperty("metagerapp.releases.baseUrl", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("metagerapp.releases.baseUrl");
        server.close();
    }

    private void serve(String path, String body) throws Exception {
        Path file = root.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes a release whose description is the bare version string and whose only asset link
     * points at app-<channel>.apk on the same server.
     */
    private void serveRelease(String channel, String version) throws Exception {
        serve(RELEASES + "manual-" + channel, "{\"description\":\"" + version + "\",\"assets\":{\"links\":[{\"url\":\""
                + server.baseUrl() + "/app-" + channel + ".apk\"}]}}");
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("selfupdate", Context.MODE_PRIVATE);
    }

    /**
     * Runs one check synchronously and returns whatever version it left stored; doWork reports
     * success even when the fetch fails, so success alone says nothing about the release.
     */
    private String checkForUpdate() {
        UpdateWorker worker = TestListenableWorkerBuilder.from(app, UpdateWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        return prefs().getString("available_version", null);
    }

    private void setChannel(String channel) {
        // Writes the settings JSON through AppStoreCache, the file the worker reads the channel
        // from under manualUpdateChannel.
        new AppStoreCache(app).writeMap(Map.of("settings", "{\"manualUpdateChannel\":\"" + channel + "\"}"));
    }

    @Test
    public void workerStoresANewerReleaseAndClearsItOnceCurrent() throws Exception {
        // 6.21.0 is newer than the installed version and is stored; 6.20.0 is the installed
        // version itself, so the stored value is removed rather than kept.
        serveRelease("stable", "6.21.0");
        assertEquals("6.21.0", checkForUpdate());
        serveRelease("stable", "6.20.0");
        assertNull(checkForUpdate());
    }

    @Test
    public void channelIsBetaOnlyWhenTheSettingsSayBetaElseStable() throws Exception {
        serveRelease("stable", "6.21.0");
        serveRelease("beta", "6.22.1");
        // Only "beta" selects the beta release; any other value, such as "nightly", falls back to
        // stable.
        setChannel("beta");
        assertEquals("6.22.1", checkForUpdate());
        setChannel("nightly");
        assertEquals("6.21.0", checkForUpdate());
    }

    @Test
    public void failingServerOrMalformedReleaseClearsTheStoredVersion() throws Exception {
        prefs().edit().putString("available_version", "6.30.0").commit();
        // No release file exists yet, so the fetch fails and the stored 6.30.0 is cleared; a
        // release without a description clears it the same way.
        assertNull(checkForUpdate());
        prefs().edit().putString("available_version", "6.30.0").commit();
        serve(RELEASES + "manual-stable", "{\"name\":\"no description\"}");
        assertNull(checkForUpdate());
    }

    @Test
    public void versionsAreThreeNumbersWithMinorAndPatchUpTo99() {
        // Worked values: 6.20.0 gives 6 × 10000 + 20 × 100 + 0 = 62000 and 1.99.99 gives 10000 +
        // 9900 + 99 = 19999; a minor or patch of 100 would run into the next field, so it yields
        // null, as do two or four parts, a prefix and a trailing newline.
        assertEquals(Integer.valueOf(62000), VersionParser.parseVersion("6.20.0"));
        assertEquals(Integer.valueOf(19999), VersionParser.parseVersion("1.99.99"));
        assertNull(VersionParser.parseVersion("1.100.0"));
        assertNull(VersionParser.parseVersion("1.2.100"));
        assertNull(VersionParser.parseVersion("6.21"));
        assertNull(VersionParser.parseVersion("6.21.0.1"));
        assertNull(VersionParser.parseVersion("v6.21.0"));
        assertNull(VersionParser.parseVersion("6.21.0\n"));
    }

    private MainActivity launch(String storedVersion) {
        prefs().edit().putString("available_version", storedVersion).commit();
        // setup drives the activity through create, start and resume, so the launch-time
        // scheduling and any update dialog are in place when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchSchedulesTheDailyCheckAndOffersNoUpdateAtTheCurrentVersion() throws Exception {
        launch("6.20.0");
        List<WorkInfo> checks = WorkManager.getInstance(app).getWorkInfosForUniqueWork("de.minelio.metagerapp.manual_update_check").get();
        assertEquals(1, checks.size());
        // Daily interval: 24 × 60 × 60 × 1000 = 86400000 ms.
        assertEquals(24 * 60 * 60 * 1000L, checks.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        // A stored version equal to the installed one shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The app's own signer, and the signer the downloaded APK claims. */
    private void setSigners(String installed, String downloaded) {
        // Edits the package manager's record of the installed app, while setPackageArchiveInfo
        // makes archive lookups at the download path report the other signer; that path must equal
        // apk(), where the checker saves the file.
        PackageInfo own = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        own.signingInfo = signedBy(installed);
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signingInfo = signedBy(downloaded);
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk().getAbsolutePath(), archive);
    }

    /**
     * The signature is built from the UTF-8 bytes of the given string, so equal strings give equal
     * signatures and different strings give different ones.
     */
    private static SigningInfo signedBy(String signer) {
        SigningInfo info = new SigningInfo();
        shadowOf(info).setSignatures(new Signature[] {new Signature(signer.getBytes(StandardCharsets.UTF_8))});
        return info;
    }

    private File apk() {
        // Download target, updates/update.apk in the cache directory; the content URI expected in
        // the install test names the same updates/update.apk path.
        return new File(new File(app.getCacheDir(), "updates"), "update.apk");
    }

    /** Launches with a newer version stored, presses Install and waits for the download to be handled. */
    private MainActivity install() throws Exception {
        serveRelease("stable", "6.21.0");
        serve("app-stable.apk", "APK BYTES");
        MainActivity activity = launch("6.21.0");
        // 6.21.0 is newer than the installed version, so launching shows the update dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main thread, which hands the download to the
        // self-update executor.
        ShadowLooper.idleMainLooper();
        // The download runs on the self-update thread, which then posts the install to the main thread.
        AppExecutors.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // The second idle runs the install step that the finished download posted back to the main
        // thread.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void installStartsTheInstallerThroughTheFileProviderWhenSignersMatch() throws Exception {
        setSigners("release key", "release key");
        MainActivity activity = install();

        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(installer);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.getAction());
        // The installer gets a content URI from the app's file provider rather than a file path,
        // and the read grant flag lets it open that URI.
        assertEquals(Uri.parse("content://de.minelio.metagerapp.manual.provider/updates/update.apk"), installer.getData());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("APK BYTES", new String(Files.readAllBytes(apk().toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void installDeletesTheDownloadWhenSignersDiffer() throws Exception {
        setSigners("release key", "someone else");
        MainActivity activity = install();

        // With a different signer no installer is started, an error is logged under the
        // self-update tag, and the downloaded file is deleted.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("MineLioSelfUpdate").stream().anyMatch(log -> log.type == Log.ERROR));
        assertFalse(apk().exists());
    }

    @Test
    public void downloadGivesNullWhenTheReleaseOrItsApkCannotBeFetched() throws Exception {
        MainActivity activity = launch(null);
        // Nothing is stored and no release is served, so the first download gives null; the second
        // finds the release but app-stable.apk is not served, and neither attempt leaves a file
        // behind.
        assertNull(new UpdateChecker(activity).download());
        serveRelease("stable", "6.21.0");
        assertNull(new UpdateChecker(activity).download());
        assertFalse(apk().exists());
    }
}

/*
 * Tests the native modules that act on web view tabs: downloads, link long presses, page scripts,
 * request blocking, image saving, cookies and profiles. Each test starts a local file server on a
 * new temporary directory, launches MainActivity and opens tabs through RNCWebViewManager.openTab.
 * Modules report to JavaScript through events recorded in JavaScriptSide.events, which events()
 * filters by name, and promise results are read through await(). openTab idles the main looper, so
 * work a tab posts there has run before the assertions.
 */
package de.minelio.metagerapp.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.ProfileStore;

import com.facebook.react.JavaScriptSide;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReadableMap;
import com.reactnativecommunity.webview.RNCWebView;
import com.reactnativecommunity.webview.RNCWebViewManager;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;
import de.minelio.metagerapp.blocklist.RequestBlockerModule;
import de.minelio.metagerapp.browser.DownloadsModule;
import de.minelio.metagerapp.browser.PageScriptModule;
import de.minelio.metagerapp.media.ImageSaverModule;
import de.minelio.metagerapp.profiles.WebViewProfilesModule;
import de.minelio.metagerapp.safebrowse.WebViewCookiesModule;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import standin.LocalFileServer;

/**
 * The web-view jobs: modules got from MainApplication's React host, tabs opened by the
 * react-native-webview stand-in in MainActivity as JavaScript renders them, pages and downloads
 * served from this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobsTest {
    private Path site;
    private LocalFileServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        site = Files.createTempDirectory("site");
        server = new LocalFileServer(site);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Writes the file under the served directory and returns its full URL on the local server.
     */
    private String serve(String name, String content) throws Exception {
        Files.write(site.resolve(name), content.getBytes(StandardCharsets.UTF_8));
        return server.baseUrl() + "/" + name;
    }

    private RNCWebView openTab(String tabId, String url) {
        RNCWebView tab = RNCWebViewManager.openTab(activity, tabId, url);
        // Running the posted main-thread tasks lets the page load, and any download it starts get
        // handed on, before the test looks at events.
        ShadowLooper.idleMainLooper();
        return tab;
    }

    private static List<ReadableMap> events(String name) {
        List<ReadableMap> found = new ArrayList<>();
        // Copies matches while holding the shared event list's lock, so events added from other
        // threads cannot interleave with the loop.
        synchronized (JavaScriptSide.events) {
            for (Object[] event : JavaScriptSide.events) {
                if (event[0].equals(name)) {
                    found.add((ReadableMap) event[1]);
                }
            }
        }
        return found;
    }

    /**
     * Lets a lambda that takes a promise throw checked exceptions.
     */
    private interface Call {
        void with(RecordingPromise promise) throws Exception;
    }

    private static Object await(Call call) throws Exception {
        RecordingPromise promise = new RecordingPromise();
        call.with(promise);
        promise.await();
        // A rejection becomes the string "rejected " plus its code, so one assertEquals can check
        // either a resolved value or a rejection code.
        return promise.rejected() ? "rejected " + promise.code : promise.value;
    }

    @Test
    public void aDownloadStartedInATabIsQueuedResolvedListedOpenedAndRemoved() throws Exception {
        DownloadsModule downloads = TestSupport.module("NativeDownloads");
        String url = serve("report.pdf", "%PDF-1.4");

        // The URL serves a PDF, so opening it in the tab starts a download instead of showing a
        // page.
        openTab("tab-1", url);

        // A download emits started, queued and resolved events; queued carries a tag that resolved
        // must repeat.
        assertEquals(url, events("MineLioDownloadStarted").get(0).getString("url"));
        ReadableMap queued = events("MineLioDownloadQueued").get(0);
        assertEquals("report.pdf", queued.getString("fileName"));
        assertEquals("application/pdf", queued.getString("mimeType"));
        assertEquals("Default", queued.getString("groupId"));
        ReadableMap resolved = events("MineLioDownloadResolved").get(0);
        assertEquals(queued.getString("tag"), resolved.getString("tag"));
        assertEquals("complete", resolved.getString("status"));
        // 8.0 is the 8 bytes of "%PDF-1.4"; numbers cross the bridge as doubles, hence the decimal
        // and the cast of downloadId to Double.
        assertEquals(8.0, resolved.toHashMap().get("totalBytes"));
        assertTrue(Files.exists(Path.of(URI.create(resolved.getString("localUri")))));
        double id = (Double) resolved.toHashMap().get("downloadId");

        assertEquals(1, ((JavaOnlyArray) await(downloads::listAll)).size());
        assertEquals("complete", ((ReadableMap) await(p -> downloads.queryStatus(id, p))).getString("status"));
        assertEquals(true, await(p -> downloads.openFile(id, p)));
        assertEquals(true, await(downloads::open));
        assertEquals(true, await(p -> downloads.removeDownload(id, p)));
        // The first remove resolves true; the second, on an id that no longer exists, resolves
        // false.
        assertEquals(false, await(p -> downloads.removeDownload(id, p)));
    }

    @Test
    public void theDownloadNameAndTypeComeFromContentDispositionThenTheUrl() throws Exception {
        TestSupport.module("NativeDownloads");
        RNCWebView tab = openTab("tab-1", serve("page.html", "<p>hi</p>"));
        // Takes the tab's registered download listener so downloads can be started directly with
        // chosen headers and types.
        android.webkit.DownloadListener listener = shadowOf((WebView) tab).getDownloadListener();
        String base = server.baseUrl();

        // Traced cases: filename* is percent-decoded as UTF-8 into résumé.pdf; in the quoted name
        // the escaped quote becomes an underscore, giving a_b.txt; with no header the last path
        // segment loses query and fragment and gets .zip from its type; a path ending in a slash
        // with only "inline" falls back to downloadfile.bin; notes.txt keeps its name and its type
        // becomes text/plain from the extension.
        listener.onDownloadStart(base + "/x", "UA", "attachment; filename*=UTF-8''r%C3%A9sum%C3%A9.pdf", "application/pdf", 1);
        listener.onDownloadStart(base + "/x", "UA", "attachment; filename=\"a\\\"b.txt\"", "text/plain", 1);
        listener.onDownloadStart(base + "/dir/data?x=1#f", "UA", null, "application/zip", 1);
        listener.onDownloadStart(base + "/dir/", "UA", "inline", "application/octet-stream", 1);
        listener.onDownloadStart(base + "/notes.txt", "UA", null, "application/octet-stream", 1);

        List<ReadableMap> queued = events("MineLioDownloadQueued");
        assertEquals("résumé.pdf", queued.get(0).getString("fileName"));
        assertEquals("a_b.txt", queued.get(1).getString("fileName"));
        assertEquals("data.zip", queued.get(2).getString("fileName"));
        assertEquals("downloadfile.bin", queued.get(3).getString("fileName"));
        assertEquals("notes.txt", queued.get(4).getString("fileName"));
        assertEquals("text/plain", queued.get(4).getString("mimeType"));
    }

    @Test
    public void withoutTheDownloadsModuleAMalformedEncodedNameFallsBackToTheUrl() throws Exception {
        ((DownloadsModule) TestSupport.module("NativeDownloads")).invalidate();
        RNCWebView tab = openTab("tab-1", serve("page.html", "<p>hi</p>"));
        android.webkit.DownloadListener listener = shadowOf((WebView) tab).getDownloadListener();

        // The truncated escape %E cannot be decoded, so the name falls back to the URL's last
        // segment "x" plus ".pdf" from the PDF type.
        listener.onDownloadStart(server.baseUrl() + "/x", "UA", "attachment; filename*=UTF-8''bad%E", "application/pdf", 1);

        try (Cursor rows = activity.getSystemService(DownloadManager.class).query(new DownloadManager.Query())) {
            assertTrue(rows.moveToFirst());
            assertEquals("x.pdf", rows.getString(rows.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)));
        }
    }

    @Test
    public void completionsOfOneNameTakeTheQueuedTagsInOrderAndOnce() throws Exception {
        DownloadsModule downloads = TestSupport.module("NativeDownloads");
        String url = serve("same.bin", "12");

        // Both tabs are opened before idling, so both downloads of the same name are queued before
        // any completes.
        RNCWebViewManager.openTab(activity, "tab-1", url);
        RNCWebViewManager.openTab(activity, "tab-2", url);
        ShadowLooper.idleMainLooper();
        double first = (Double) events("MineLioDownloadResolved").get(0).toHashMap().get("downloadId");
        // A second completion for the first id takes the next queued tag for that name instead of
        // resending the first, giving exactly two resolves with distinct tags in queue order.
        downloads.resolveCompletion((long) first);

        List<ReadableMap> queued = events("MineLioDownloadQueued");
        List<ReadableMap> resolved = events("MineLioDownloadResolved");
        assertEquals(2, resolved.size());
        assertEquals(queued.get(0).getString("tag"), resolved.get(0).getString("tag"));
        assertEquals(queued.get(1).getString("tag"), resolved.get(1).getString("tag"));
        assertNotEquals(resolved.get(0).getString("tag"), resolved.get(1).getString("tag"));
    }

    @Test
    public void aLongPressOnALinkInATabEmitsItsUrlAndTextAndOffALinkIsLeftToTheWebView() throws Exception {
        TestSupport.module("NativeLinkContext");
        String target = server.baseUrl() + "/next.html";
        RNCWebView tab = openTab("tab-1", serve("links.html", "<a href=\"next.html\"><b>Next</b> page</a>"));

        // With an anchor hit result the long click is a link press; the emitted text is the link's
        // whole text, "Next" from the bold element plus " page".
        shadowOf((WebView) tab).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, target));
        assertTrue(tab.performLongClick());
        ShadowLooper.idleMainLooper();
        shadowOf((WebView) tab).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        // Off a link, performLongClick returns false, so the press is not consumed and stays with
        // the web view.
        assertFalse(tab.performLongClick());

        ReadableMap press = events("MineLioLinkLongPress").get(0);
        assertEquals(target, press.getString("url"));
        assertEquals("Next page", press.getString("text"));
    }

    @Test
    public void aScriptRunsInTheTabsWebViewAndItsJsonResultComesBack() throws Exception {
        PageScriptModule pageScript = TestSupport.module("NativePageScript");
        openTab("tab-1", serve("page.html", "<title>T</title>"));

        // The result is the JSON encoding of the script's value, which is why the title comes back
        // wrapped in quotes.
        assertEquals("\"T\"", await(p -> pageScript.evaluate("tab-1", "document.title", 100, p)));
    }

    @Test
    public void aScriptResolvesNullForAnUnknownTabAnOversizedResultOrANavigation() throws Exception {
        PageScriptModule pageScript = TestSupport.module("NativePageScript");
        RNCWebView tab = openTab("tab-1", serve("page.html", "<p>a</p>"));
        String other = serve("other.html", "<p>b</p>");

        // An unknown tab resolves null instead of rejecting.
        assertNull(await(p -> pageScript.evaluate("tab-9", "1", 100, p)));
        // 'ab' encodes as "ab", four characters, which is over the limit of 3, so null is
        // resolved.
        assertNull(await(p -> pageScript.evaluate("tab-1", "'ab'", 3, p)));
        RecordingPromise navigated = new RecordingPromise();
        pageScript.evaluate("tab-1", "1", 100, navigated);
        // The script is dispatched; the page changes before its answer comes back.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // runOneTask ran only the dispatch; loading another page before the answer arrives makes
        // the pending evaluation resolve null.
        tab.loadUrl(other);
        assertNull(navigated.await().value);
    }

    @Test
    public void theBlockerBlocksRequestsOfATabByItsRulesAndCountsThem() throws Exception {
        RequestBlockerModule blocker = TestSupport.module("NativeRequestBlocker");
        // The lists are domains blocked everywhere, domains blocked only from other sites, and
        // exceptions.
        blocker.updateRules(JavaOnlyArray.from(List.of("tracker.test", "cdn.test")),
                JavaOnlyArray.from(List.of("social.test")), JavaOnlyArray.from(List.of("ok.tracker.test")));
        String page = serve("page.html", "<img src=\"http://ads.tracker.test/a.png\">"
                + "<script src=\"http://ok.tracker.test/b.js\"></script>"
                + "<img src=\"http://widgets.social.test/c.png\"><img src=\"/d.png\"><img src=\"http://cdn.test/e.png\">");

        openTab("tab-1", page);

        // Traced count: ads.tracker.test, widgets.social.test (a different site from the local
        // page) and cdn.test are blocked, while ok.tracker.test is excepted and /d.png is on the
        // page's own server, giving 3.
        assertEquals(3.0, await(p -> blocker.blockedOnPage("tab-1", p)));
        // A tab id that was never opened rejects with unknown_tab.
        assertEquals("rejected unknown_tab", await(p -> blocker.blockedOnPage("tab-2", p)));
    }

    @Test
    public void thirdPartyRulesApplyOnlyAcrossBaseDomainsAndNothingIsBlockedWhileDisabled() throws Exception {
        RequestBlockerModule blocker = TestSupport.module("NativeRequestBlocker");
        blocker.updateRules(JavaOnlyArray.from(List.of()), JavaOnlyArray.from(List.of("social.co.uk")),
                JavaOnlyArray.from(List.of()));
        RNCWebView tab = openTab("tab-1", serve("page.html", "<p>a</p>"));
        WebViewClient client = shadowOf((WebView) tab).getWebViewClient();

        // The main-frame request sets the page's base domain to social.co.uk, so img.social.co.uk
        // counts as first party and passes; null from shouldInterceptRequest lets a request
        // through.
        client.shouldInterceptRequest(tab, request("http://www.social.co.uk/", true));
        assertNull(client.shouldInterceptRequest(tab, request("http://img.social.co.uk/a.png", false)));
        // news.co.uk shares only the co.uk suffix, so its base domain differs and the same image
        // is now blocked with a non-null response.
        client.shouldInterceptRequest(tab, request("http://news.co.uk/", true));
        assertNotNull(client.shouldInterceptRequest(tab, request("http://img.social.co.uk/a.png", false)));
        blocker.setEnabled(false);
        // While disabled nothing is blocked, and the count stays 1 from the single block before.
        assertNull(client.shouldInterceptRequest(tab, request("http://img.social.co.uk/a.png", false)));
        assertEquals(1.0, await(p -> blocker.blockedOnPage("tab-1", p)));
    }

    /**
     * Only the URL and the main-frame flag vary; the other members return fixed values.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void anImageFetchedFromTheServerIsPublishedInThePicturesCollection() throws Exception {
        ImageSaverModule saver = TestSupport.module("NativeImageSaver");
        String url = serve("cat.png", "PNGDATA");
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The output stream is registered for the URI the insert is expected to return, so the
        // bytes the module writes land in saved.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);

        assertNull(await(p -> saver.saveImage(url, "cat.png", p)));

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("cat.png", values.getAsString("_display_name"));
        assertEquals("Pictures/MineLio", values.getAsString("relative_path"));
        assertEquals("PNGDATA", saved.toString(StandardCharsets.UTF_8));
        // The first update sets is_pending to 0, publishing the image once its bytes are written.
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger("is_pending"));
    }

    @Test
    public void theImageSaverRejectsAMissingPictureAndABadUrl() throws Exception {
        ImageSaverModule saver = TestSupport.module("NativeImageSaver");

        // A missing file on the server and an unsupported URL scheme both reject with SAVE_FAILED.
        assertEquals("rejected SAVE_FAILED", await(p -> saver.saveImage(server.baseUrl() + "/none.png", "x.png", p)));
        assertEquals("rejected SAVE_FAILED", await(p -> saver.saveImage("ftp://example/x.png", "x.png", p)));
    }

    @Test
    public void aCookieSetForAUrlIsInTheWebViewsJar() throws Exception {
        WebViewCookiesModule cookies = TestSupport.module("NativeWebViewCookies");

        assertEquals(true, await(p -> cookies.setCookie("https://minelio.de/", "session=abc; Path=/", p)));

        // getCookie returns only name=value, so the Path attribute does not appear in the jar's
        // answer.
        assertEquals("session=abc", CookieManager.getInstance().getCookie("https://minelio.de/"));
    }

    @Test
    public void aProfileIsCreatedListedClearedOfItsOwnCookiesAndDeletedButTheDefaultStays() throws Exception {
        WebViewProfilesModule profiles = TestSupport.module("NativeWebViewProfiles");

        // Default is always listed first; deleteData clears only the named profile's cookies,
        // Default cannot be deleted and rejects with PROFILES_FAILED, and deleting work resolves
        // true.
        assertEquals(true, await(profiles::isSupported));
        assertNull(await(p -> profiles.createProfile("work", p)));
        assertEquals(List.of("Default", "work"), ((JavaOnlyArray) await(profiles::listProfiles)).toArrayList());
        CookieManager work = ProfileStore.getInstance().getProfile("work").getCookieManager();
        work.setCookie("https://minelio.de/", "session=work");
        CookieManager.getInstance().setCookie("https://minelio.de/", "session=default");
        assertNull(await(p -> profiles.deleteData("work", p)));
        assertNull(work.getCookie("https://minelio.de/"));
        assertEquals("session=default", CookieManager.getInstance().getCookie("https://minelio.de/"));
        assertEquals("rejected PROFILES_FAILED", await(p -> profiles.deleteProfile("Default", p)));
        assertEquals(true, await(p -> profiles.deleteProfile("work", p)));
    }
}

package de.minelio.metagerapp.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.webview.WebViewContainer;

import com.facebook.react.JavaScriptSide;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.reactnativecommunity.webview.RNCWebView;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewPackage;

import de.minelio.metagerapp.R;
import de.minelio.metagerapp.TestSupport.RecordingPromise;
import de.minelio.metagerapp.blocklist.RequestBlockerModule;
import de.minelio.metagerapp.browser.DownloadsModule;
import de.minelio.metagerapp.browser.LinkContextModule;
import de.minelio.metagerapp.browser.PageScriptModule;
import de.minelio.metagerapp.safebrowse.WebViewCookiesModule;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import standin.LocalFileServer;

/**
 * The web-view jobs, each on a tab the react-native-webview stand-in's view manager created and a
 * page or download served from this machine. Scratch wiring until the app package compiles: the
 * modules are built directly on a React context that holds the web-view package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewJobsTest {
    private Path site;
    private LocalFileServer server;
    private Activity activity;
    private ReactApplicationContext context;

    @Before
    public void setUp() throws Exception {
        synchronized (JavaScriptSide.events) {
            JavaScriptSide.events.clear();
        }
        site = Files.createTempDirectory("site");
        server = new LocalFileServer(site);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.setPackages(List.of(new RNCWebViewPackage()));
        context.setCurrentActivity(activity);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private String serve(String name, String content) throws Exception {
        Files.write(site.resolve(name), content.getBytes(StandardCharsets.UTF_8));
        return server.baseUrl() + "/" + name;
    }

    private RNCWebView openTab(String tabId, String url) {
        WebViewContainer container = new RNCWebViewManager().createViewInstance(new ThemedReactContext(context, activity));
        container.setTag(R.id.tab_id, tabId);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        container.getWebView().loadUrl(url);
        ShadowLooper.idleMainLooper();
        return container.getWebView();
    }

    private static List<ReadableMap> events(String name) {
        List<ReadableMap> found = new ArrayList<>();
        synchronized (JavaScriptSide.events) {
            for (Object[] event : JavaScriptSide.events) {
                if (event[0].equals(name)) {
                    found.add((ReadableMap) event[1]);
                }
            }
        }
        return found;
    }

    private static Object await(java.util.function.Consumer<RecordingPromise> call) {
        RecordingPromise promise = new RecordingPromise();
        call.accept(promise);
        promise.await();
        return promise.rejected() ? "rejected " + promise.code : promise.value;
    }

    @Test
    public void aDownloadStartedInATabIsQueuedResolvedListedOpenedAndRemoved() throws Exception {
        DownloadsModule downloads = new DownloadsModule(context);
        String url = serve("report.pdf", "%PDF-1.4");

        openTab("tab-1", url);

        assertEquals(url, events("MineLioDownloadStarted").get(0).getString("url"));
        ReadableMap queued = events("MineLioDownloadQueued").get(0);
        assertEquals("report.pdf", queued.getString("fileName"));
        assertEquals("application/pdf", queued.getString("mimeType"));
        assertEquals("Default", queued.getString("groupId"));
        ReadableMap resolved = events("MineLioDownloadResolved").get(0);
        assertEquals(queued.getString("tag"), resolved.getString("tag"));
        assertEquals("complete", resolved.getString("status"));
        double id = (Double) resolved.toHashMap().get("downloadId");
        assertEquals(8.0, resolved.toHashMap().get("totalBytes"));
        assertTrue(Files.exists(Path.of(java.net.URI.create(resolved.getString("localUri")))));

        JavaOnlyArray all = (JavaOnlyArray) await(p -> {
            try {
                downloads.listAll(p);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, all.size());
        ReadableMap status = (ReadableMap) await(p -> {
            try {
                downloads.queryStatus(id, p);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("complete", status.getString("status"));
        assertEquals(true, await(p -> downloads.openFile(id, p)));
        assertEquals(true, await(downloads::open));
        assertEquals(true, await(p -> downloads.removeDownload(id, p)));
        assertEquals(false, await(p -> downloads.removeDownload(id, p)));
    }

    @Test
    public void theDownloadNameAndTypeComeFromContentDispositionThenTheUrl() throws Exception {
        new DownloadsModule(context);
        RNCWebView tab = openTab("tab-1", serve("page.html", "<p>hi</p>"));
        android.webkit.DownloadListener listener = shadowOf((WebView) tab).getDownloadListener();
        String base = server.baseUrl();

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
    public void completionsAreMatchedToQueuedTagsByTitleInOrder() throws Exception {
        DownloadsModule downloads = new DownloadsModule(context);
        String url = serve("same.bin", "12");

        openTab("tab-1", url);
        openTab("tab-2", url);
        downloads.resolveCompletion(0);

        List<ReadableMap> queued = events("MineLioDownloadQueued");
        List<ReadableMap> resolved = events("MineLioDownloadResolved");
        assertEquals(2, resolved.size());
        assertEquals(queued.get(0).getString("tag"), resolved.get(0).getString("tag"));
        assertEquals(queued.get(1).getString("tag"), resolved.get(1).getString("tag"));
        assertNotEquals(resolved.get(0).getString("tag"), resolved.get(1).getString("tag"));
    }

    @Test
    public void aLongPressOnALinkInATabEmitsItsUrlAndText() throws Exception {
        new LinkContextModule(context);
        String target = server.baseUrl() + "/next.html";
        RNCWebView tab = openTab("tab-1", serve("links.html", "<a href=\"next.html\"><b>Next</b> page</a>"));

        shadowOf((WebView) tab).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, target));
        assertTrue(tab.performLongClick());
        ShadowLooper.idleMainLooper();

        ReadableMap press = events("MineLioLinkLongPress").get(0);
        assertEquals(target, press.getString("url"));
        assertEquals("Next page", press.getString("text"));
    }

    @Test
    public void aLongPressOffALinkIsLeftToTheWebView() throws Exception {
        new LinkContextModule(context);
        RNCWebView tab = openTab("tab-1", serve("links.html", "<p>text</p>"));

        shadowOf((WebView) tab).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));

        assertFalse(tab.performLongClick());
    }

    @Test
    public void aScriptRunsInTheTabsWebViewAndItsJsonResultComesBack() throws Exception {
        PageScriptModule pageScript = new PageScriptModule(context);
        RNCWebView tab = openTab("tab-1", serve("page.html", "<title>T</title>"));

        RecordingPromise promise = new RecordingPromise();
        pageScript.evaluate("tab-1", "document.title", 100, promise);
        ShadowLooper.idleMainLooper();
        assertEquals("document.title", shadowOf((WebView) tab).getLastEvaluatedJavascript());
        shadowOf((WebView) tab).getLastEvaluatedJavascriptCallback().onReceiveValue("\"T\"");

        assertEquals("\"T\"", promise.await().value);
    }

    @Test
    public void aScriptResolvesNullForAnUnknownTabAnOversizedResultOrANavigation() throws Exception {
        PageScriptModule pageScript = new PageScriptModule(context);
        RNCWebView tab = openTab("tab-1", serve("page.html", "<p>a</p>"));
        String other = serve("other.html", "<p>b</p>");

        assertNull(await(p -> pageScript.evaluate("tab-9", "1", 100, p)));
        RecordingPromise tooLong = new RecordingPromise();
        pageScript.evaluate("tab-1", "'ab'", 3, tooLong);
        ShadowLooper.idleMainLooper();
        shadowOf((WebView) tab).getLastEvaluatedJavascriptCallback().onReceiveValue("\"ab\"");
        assertNull(tooLong.await().value);
        RecordingPromise navigated = new RecordingPromise();
        pageScript.evaluate("tab-1", "1", 100, navigated);
        ShadowLooper.idleMainLooper();
        tab.loadUrl(other);
        shadowOf((WebView) tab).getLastEvaluatedJavascriptCallback().onReceiveValue("1");
        assertNull(navigated.await().value);
    }

    @Test
    public void theBlockerBlocksRequestsOfATabByItsRulesAndCountsThem() throws Exception {
        RequestBlockerModule blocker = new RequestBlockerModule(context);
        blocker.updateRules(JavaOnlyArray.from(List.of("tracker.test", "cdn.test")),
                JavaOnlyArray.from(List.of("social.test")), JavaOnlyArray.from(List.of("ok.tracker.test")));
        String page = serve("page.html", "<img src=\"http://ads.tracker.test/a.png\">"
                + "<script src=\"http://ok.tracker.test/b.js\"></script>"
                + "<img src=\"http://widgets.social.test/c.png\"><img src=\"/d.png\"><img src=\"http://cdn.test/e.png\">");

        openTab("tab-1", page);

        assertEquals(3.0, await(p -> blocker.blockedOnPage("tab-1", p)));
        assertEquals("rejected unknown_tab", await(p -> blocker.blockedOnPage("tab-2", p)));
    }

    @Test
    public void thirdPartyRulesApplyOnlyAcrossBaseDomainsAndNothingIsBlockedWhileDisabled() throws Exception {
        RequestBlockerModule blocker = new RequestBlockerModule(context);
        blocker.updateRules(JavaOnlyArray.from(List.of()), JavaOnlyArray.from(List.of("social.co.uk")),
                JavaOnlyArray.from(List.of()));
        RNCWebView tab = openTab("tab-1", serve("page.html", "<p>a</p>"));
        android.webkit.WebViewClient client = shadowOf((WebView) tab).getWebViewClient();

        client.shouldInterceptRequest(tab, request("http://www.social.co.uk/", true));
        assertNull(client.shouldInterceptRequest(tab, request("http://img.social.co.uk/a.png", false)));
        client.shouldInterceptRequest(tab, request("http://news.co.uk/", true));
        assertTrue(client.shouldInterceptRequest(tab, request("http://img.social.co.uk/a.png", false)) != null);
        blocker.setEnabled(false);
        assertNull(client.shouldInterceptRequest(tab, request("http://img.social.co.uk/a.png", false)));
        assertEquals(1.0, await(p -> blocker.blockedOnPage("tab-1", p)));
    }

    private static android.webkit.WebResourceRequest request(String url, boolean mainFrame) {
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
    }

    @Test
    public void aCookieSetForAUrlIsInTheWebViewsJar() {
        WebViewCookiesModule cookies = new WebViewCookiesModule(context);

        assertEquals(true, await(p -> cookies.setCookie("https://minelio.de/", "session=abc; Path=/", p)));

        assertEquals("session=abc", CookieManager.getInstance().getCookie("https://minelio.de/"));
    }
}

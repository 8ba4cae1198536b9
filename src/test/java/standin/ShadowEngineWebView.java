/*
 * Stand-in for the web engine, over Robolectric's WebView: loading an http(s) URL fetches it,
 * asks the web view client about the page and each resource it names (src and href attributes),
 * hands a response the page can't show (an attachment, or a type other than text or image) to the
 * download listener, hands a long press to the view's listener and reports the focused link, runs
 * page scripts in Rhino (a scope with the page's document.title and location.href) and answers
 * their result as JSON text, and hands androidx.webkit its class loader, which holds the
 * support-library glue (org.chromium.support_lib_glue). Registered in robolectric.properties for
 * the tests and the start.
 */
package standin;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowEngineWebView extends ShadowWebView {
    private static final Pattern RESOURCE = Pattern.compile("(?i)\\b(?:src|href)\\s*=\\s*[\"']([^\"']+)[\"']");
    private static final Pattern ANCHOR = Pattern.compile("(?is)<a\\b[^>]*href\\s*=\\s*[\"']([^\"']+)[\"'][^>]*>(.*?)</a>");
    private static final Pattern TITLE = Pattern.compile("(?is)<title[^>]*>(.*?)</title>");

    @RealObject
    private WebView webView;
    private String page = "";

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return;
        }
        WebViewClient client = getWebViewClient();
        if (client != null) {
            client.shouldInterceptRequest(webView, request(url, true));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Without a Content-Type the type is guessed from the file name, as engines sniff it.
            String type = connection.getContentType() != null ? connection.getContentType()
                    : String.valueOf(URLConnection.guessContentTypeFromName(connection.getURL().getPath()));
            String disposition = connection.getHeaderField("Content-Disposition");
            String mime = type.split(";")[0].trim().toLowerCase(Locale.ROOT);
            if ((disposition != null && disposition.toLowerCase(Locale.ROOT).startsWith("attachment"))
                    || !(mime.startsWith("text/") || mime.startsWith("image/"))) {
                connection.disconnect();
                DownloadListener listener = getDownloadListener();
                if (listener != null) {
                    listener.onDownloadStart(url, webView.getSettings().getUserAgentString(), disposition, type,
                            connection.getContentLengthLong());
                }
                return;
            }
            try (InputStream body = connection.getInputStream()) {
                page = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            page = "";
        }
        if (client != null) {
            for (Matcher m = RESOURCE.matcher(page); m.find(); ) {
                client.shouldInterceptRequest(webView, request(URI.create(url).resolve(m.group(1)).toString(), false));
            }
            client.onPageFinished(webView, url);
        }
    }

    /**
     * Runs the script on the loaded page and answers, later on the main thread, its result as JSON
     * text: "null" for undefined, a function or a thrown error.
     */
    @Override
    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        String result;
        try (Context js = Context.enter()) {
            js.setInterpretedMode(true);
            ScriptableObject scope = js.initSafeStandardObjects();
            Matcher title = TITLE.matcher(page);
            scope.put("document", scope, object(js, scope, "title", title.find() ? Html.fromHtml(title.group(1), Html.FROM_HTML_MODE_LEGACY).toString().trim() : ""));
            scope.put("location", scope, object(js, scope, "href", webView.getUrl()));
            Object json = NativeJSON.stringify(js, scope, js.evaluateString(scope, script, "page", 1, null), null, null);
            result = json instanceof String ? (String) json : "null";
        } catch (RhinoException e) {
            result = "null";
        }
        if (callback != null) {
            String answer = result;
            new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(answer));
        }
    }

    private static Scriptable object(Context js, Scriptable scope, String name, String value) {
        Scriptable object = js.newObject(scope);
        object.put(name, object, value);
        return object;
    }

    /** The engine's class loader, which holds its support-library glue. */
    @Implementation
    protected static ClassLoader getWebViewClassLoader() {
        return ShadowEngineWebView.class.getClassLoader();
    }

    /**
     * A long press on the page: on its link to url (resolved against the page), else, or for a
     * null url, off any link. Answers whether a long-click listener took it.
     */
    public boolean longPress(String url) {
        boolean onLink = false;
        for (Matcher m = ANCHOR.matcher(page); url != null && m.find(); ) {
            onLink |= url.equals(URI.create(getUrl()).resolve(m.group(1)).toString());
        }
        setHitTestResult(createHitTestResult(onLink ? WebView.HitTestResult.SRC_ANCHOR_TYPE : WebView.HitTestResult.UNKNOWN_TYPE, onLink ? url : null));
        return webView.performLongClick();
    }

    /** A long press goes to the view's long-click listener, as the engine hands it back. */
    @Implementation(methodName = "performLongClick")
    protected boolean performLongClickOnPage() {
        return webView.new PrivateAccess().super_performLongClick();
    }

    /** The link of the last long press (the hit test result) and its text on the page. */
    @Implementation
    protected void requestFocusNodeHref(Message hrefMsg) {
        String url = getHitTestResult() == null ? null : getHitTestResult().getExtra();
        Bundle data = new Bundle();
        data.putString("url", url);
        for (Matcher m = ANCHOR.matcher(page); url != null && m.find(); ) {
            if (url.equals(URI.create(getUrl()).resolve(m.group(1)).toString())) {
                data.putString("title", m.group(2).replaceAll("<[^>]*>", "").trim());
                break;
            }
        }
        hrefMsg.setData(data);
        hrefMsg.sendToTarget();
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return mainFrame; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}

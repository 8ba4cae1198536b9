/*
 * Reacts to a WebView download start by building an Android DownloadManager request for the URL
 * and passing it to RNCWebViewModule, which checks storage permission before downloading. Static
 * WebViewHelper fields steer the flow: startedDownloads and queuedDownloads receive
 * DownloadsModule notifications, and sanitizedDownloadNames selects one of two filename schemes.
 * Both schemes feed one sanitized name used for the title, the description and the destination
 * file. The request carries cookies from this WebView's profile, or from the process-wide jar,
 * plus the user agent and the page URL as referrer. The state object supplies the user-facing
 * downloading and permission messages.
 */
package app.webview;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;

import app.browser.DownloadUtils;
import app.browser.DownloadsHolder;

import com.reactnativecommunity.webview.RNCWebView;
import com.reactnativecommunity.webview.RNCWebViewModule;

import de.minelio.metagerapp.browser.DownloadsModule;

import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;

public final class DownloadStartListener implements DownloadListener {
    /**
     * Supplies the React context used to find RNCWebViewModule, the WebView profile for cookies
     * and profile name, and the current page URL for the referrer.
     */
    public final RNCWebView webView;
    /**
     * Read only for downloadingMessage and lackPermissionToDownloadMessage; either may be null, in
     * which case built-in defaults apply.
     */
    public final WebViewHelper state;

    public DownloadStartListener(RNCWebView webView, WebViewHelper state) {
        this.webView = webView;
        this.state = state;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The started notification runs before any checks, so it is sent even when the module is
        // missing or the URI is later rejected.
        DownloadsHolder started = WebViewHelper.startedDownloads;
        if (started != null) {
            DownloadsModule.notifyStarted(started.module, url);
        }
        // Without a registered RNCWebViewModule the method ends after the started notification: no
        // request is built and nothing is queued.
        RNCWebViewModule webViewModule = webView.getReactApplicationContext().getNativeModule(RNCWebViewModule.class);
        if (webViewModule != null) {
            DownloadManager.Request request;
            try {
                // The Request constructor throws IllegalArgumentException for URIs it cannot
                // download, such as schemes other than http or https; such downloads are only
                // logged.
                request = new DownloadManager.Request(Uri.parse(url));
            } catch (IllegalArgumentException e) {
                Log.w("RNCWebViewManagerImpl", "Unsupported URI, aborting download", e);
                return;
            }
            // Determine filename (tries Content-Disposition first, then URL path).
            String filename;
            // With WebViewHelper.sanitizedDownloadNames set, the name is taken from the encoded
            // Content-Disposition value, then the plain one, then the URL.
            if (WebViewHelper.sanitizedDownloadNames != null) {
                // Stays null until a source yields a non-blank value; later sources are tried only
                // while it is still null.
                String name = null;
                if (contentDisposition != null) {
                    // Encoded form: group 1 is the charset, group 2 the encoded value.
                    MatchResult encoded = DownloadUtils.rfc5987Pattern.find(contentDisposition, 0);
                    if (encoded != null) {
                        String value = encoded.getGroupValues().get(2);
                        String charsetName = encoded.getGroupValues().get(1);
                        Charset charset;
                        try {
                            // An empty charset group means UTF-8. An unknown or malformed charset
                            // name also ends in UTF-8, because Charset.forName throws subclasses
                            // of IllegalArgumentException for those cases.
                            if (charsetName.length() == 0) {
                                charset = StandardCharsets.UTF_8;
                            } else {
                                charset = Charset.forName(charsetName);
                            }
                        } catch (IllegalArgumentException e) {
                            charset = StandardCharsets.UTF_8;
                        }
                        String decoded = DownloadUtils.percentDecode(value, charset);
                        if (!StringsKt.isBlank(decoded)) {
                            // Only the part after the last '/' and then the last '\' survives, so
                            // a value like "../dir\report.pdf" becomes "report.pdf" and cannot
                            // name a directory.
                            String afterSlash = StringsKt.substringAfterLast(decoded, '/', decoded);
                            name = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
                        }
                    }
                    if (name == null) {
                        MatchResult plain = DownloadUtils.quotedFilenamePattern.find(contentDisposition, 0);
                        if (plain != null) {
                            String value;
                            // When group 1 matched, its escapes are reduced to the captured
                            // character by escapedCharPattern; otherwise group 2 is used, trimmed.
                            if (plain.getGroups().get(1) != null) {
                                value = DownloadUtils.escapedCharPattern.replace(plain.getGroupValues().get(1), "$1");
                            } else {
                                value = StringsKt.trim(plain.getGroupValues().get(2)).toString();
                            }
                            if (!StringsKt.isBlank(value)) {
                                String afterSlash = StringsKt.substringAfterLast(value, '/', value);
                                name = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
                            }
                        }
                    }
                }
                if (name == null) {
                    // Last path segment of the URL, without fragment and query.
                    String beforeFragment = StringsKt.substringBefore(url, '#', url);
                    String path = StringsKt.substringBefore(beforeFragment, '?', beforeFragment);
                    if (path.length() != 0 && !CharsKt.equals(path.charAt(StringsKt.getLastIndex(path)), '/', false)) {
                        String afterSlash = StringsKt.substringAfterLast(path, '/', path);
                        String lastSegment = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
                        String decodedSegment = DownloadUtils.percentDecode(lastSegment, StandardCharsets.UTF_8);
                        if (decodedSegment.length() != 0) {
                            name = decodedSegment;
                        }
                    }
                }
                // A null name becomes "", which falls through to "downloadfile" below. Characters
                // matched by invalidFilenameChars become '_' before trimming.
                String cleaned = StringsKt.trim(DownloadUtils.invalidFilenameChars.replace(name == null ? "" : name, "_")).toString();
                // Drop leading dots so the file is not hidden.
                int start = 0;
                while (start < cleaned.length() && cleaned.charAt(start) == '.') {
                    start++;
                }
                // A name made only of dots, such as "...", is empty here and is replaced by
                // "downloadfile".
                filename = cleaned.substring(start);
                if (filename.length() > 200) {
                    // Shorten to 200 characters while keeping the extension.
                    MatchResult extension = DownloadUtils.extensionPattern.find(filename, 0);
                    String suffix;
                    if (extension != null) {
                        suffix = extension.getValue();
                    } else {
                        suffix = "";
                    }
                    // The suffix is re-added after the cut, so a 250-character name ending in
                    // ".pdf" becomes its first 196 characters plus ".pdf", 200 in all.
                    filename = StringsKt.take(filename, 200 - suffix.length()).concat(suffix);
                }
                if (filename.length() == 0) {
                    filename = "downloadfile";
                }
                // An extension is added only when the name has none. An empty or generic MIME type
                // gives "bin". Otherwise MimeTypeMap decides, then "html" or "txt" for text types,
                // else "bin". For example, "report" with "application/pdf" becomes "report.pdf".
                if (DownloadUtils.extractExtension(filename) == null) {
                    String normalizedMime = DownloadUtils.normalizeMimeType(mimetype);
                    String renormalizedMime = DownloadUtils.normalizeMimeType(normalizedMime);
                    boolean genericMime = renormalizedMime.length() == 0 || DownloadUtils.genericMimeTypes.contains(renormalizedMime);
                    String ext = "bin";
                    if (!genericMime) {
                        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(normalizedMime);
                        if (extensionFromMimeType != null) {
                            ext = extensionFromMimeType;
                        } else if (normalizedMime.equals("text/html")) {
                            ext = "html";
                        } else if (StringsKt.startsWith(normalizedMime, "text/", false)) {
                            ext = "txt";
                        }
                    }
                    filename = filename + "." + ext;
                }
            } else {
                // Used when sanitizedDownloadNames is null. Groups 3 and 4 hold the encoding and
                // the encoded value, and group 2 the plain value. A decode failure falls back to
                // group 2, which may itself be null.
                String name;
                if (contentDisposition != null) {
                    try {
                        Matcher matcher = FileNamePatterns.contentDispositionPattern.matcher(contentDisposition);
                        if (matcher.find()) {
                            if (matcher.group(3) != null && matcher.group(4) != null) {
                                try {
                                    // An empty encoding group means UTF-8.
                                    name = URLDecoder.decode(matcher.group(4),
                                            matcher.group(3).isEmpty() ? "UTF-8" : matcher.group(3));
                                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                    name = matcher.group(2);
                                }
                            } else {
                                name = matcher.group(2);
                            }
                        } else {
                            name = null;
                        }
                    } catch (IllegalStateException e) {
                        name = null;
                    }
                    if (name != null) {
                        // Only '/' is treated as a separator here; backslashes remain in the name
                        // until unsafeCharPattern runs.
                        int nameStart = name.lastIndexOf('/') + 1;
                        if (nameStart > 0) {
                            name = name.substring(nameStart);
                        }
                    }
                } else {
                    name = null;
                }
                if (name == null) {
                    // The whole URL is decoded before splitting. The query is cut only when '?' is
                    // past index 0, and a fragment stays part of the name.
                    String decodedUrl = Uri.decode(url);
                    if (decodedUrl != null) {
                        int queryStart = decodedUrl.indexOf('?');
                        if (queryStart > 0) {
                            decodedUrl = decodedUrl.substring(0, queryStart);
                        }
                        if (!decodedUrl.endsWith("/")) {
                            int nameStart = decodedUrl.lastIndexOf('/') + 1;
                            if (nameStart > 0) {
                                name = decodedUrl.substring(nameStart);
                            }
                        }
                    }
                }
                if (name == null) {
                    name = "downloadfile";
                }
                // Works on the first dot, so "a.b.txt" has base "a" and keeps ".b.txt" unless the
                // MIME check swaps it.
                int dotIndex = name.indexOf('.');
                String extension;
                if (dotIndex < 0) {
                    if (mimetype != null) {
                        // With no dot, the reported MIME type decides the extension; an unmapped
                        // or missing type falls back to ".html", ".txt" or ".bin".
                        extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype);
                        if (extension != null) {
                            extension = ".".concat(extension);
                        }
                    } else {
                        extension = null;
                    }
                    if (extension == null) {
                        if (mimetype != null && mimetype.toLowerCase(Locale.ROOT).startsWith("text/")) {
                            if (mimetype.equalsIgnoreCase("text/html")) {
                                extension = ".html";
                            } else {
                                extension = ".txt";
                            }
                        } else {
                            extension = ".bin";
                        }
                    }
                } else {
                    if (mimetype != null) {
                        // The last extension is checked against the reported type. "photo.png"
                        // reported as "image/jpeg" maps to "image/png", differs, and becomes
                        // "photo.jpg". If the types agree, or either lookup fails, the original
                        // suffix from the first dot is kept.
                        int lastDotIndex = name.lastIndexOf('.');
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(name.substring(lastDotIndex + 1));
                        if (mimeTypeFromExtension != null && !mimeTypeFromExtension.equalsIgnoreCase(mimetype)) {
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype);
                            if (extension != null) {
                                extension = ".".concat(extension);
                            }
                        } else {
                            extension = null;
                        }
                    } else {
                        extension = null;
                    }
                    if (extension == null) {
                        extension = name.substring(dotIndex);
                    }
                    name = name.substring(0, dotIndex);
                }
                filename = name + extension;
            }
            // Both filename schemes pass through unsafeCharPattern, and the result is the only
            // name used from here on, including the file name in the public Downloads directory.
            String safeFileName = PathPatterns.unsafeCharPattern.replace(filename, "_");
            String description = "Downloading " + safeFileName;
            CookieManager cookieManager;
            // When multi-profile is supported, cookies come from this WebView's own profile. If
            // that lookup throws, the process-wide CookieManager is used, as on devices without
            // the feature.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
                try {
                    cookieManager = WebViewCompat.getProfile(webView).getCookieManager();
                } catch (Exception e) {
                    Log.w("RNCWebViewManagerImpl", "could not read this WebView's own profile cookie jar", e);
                    cookieManager = CookieManager.getInstance();
                }
            } else {
                cookieManager = CookieManager.getInstance();
            }
            String cookie = cookieManager.getCookie(url);
            // The Cookie header is added only when there is at least one cookie for the URL.
            if (cookie != null && cookie.length() != 0) {
                request.addRequestHeader("Cookie", cookie);
            }
            request.addRequestHeader("User-Agent", userAgent);
            // Send the page URL as referrer.
            String referer = webView.getUrl();
            if (referer != null) {
                request.addRequestHeader("Referer", referer);
            }
            request.setTitle(safeFileName);
            request.setDescription(description);
            request.allowScanningByMediaScanner();
            // The notification shows while the file downloads and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, safeFileName);
            // When the reported MIME type is missing or generic, derive it from the file extension.
            String requestMime = null;
            // Only in the sanitizedDownloadNames mode is the MIME type replaced from the extension,
            // and only when the reported type is empty or generic.
            if (WebViewHelper.sanitizedDownloadNames != null) {
                // The MIME type is taken from the lowercased extension of the final safe name, so
                // "DATA.PDF" looks up "pdf". If no mapping is found, requestMime stays null and no
                // MIME type is set on the request.
                String normalizedMime = DownloadUtils.normalizeMimeType(mimetype);
                if (normalizedMime.length() == 0 || DownloadUtils.genericMimeTypes.contains(normalizedMime)) {
                    String ext = DownloadUtils.extractExtension(safeFileName);
                    if (ext != null) {
                        String lowerExt = ext.toLowerCase(Locale.ROOT);
                        requestMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExt);
                    }
                }
            }
            if (requestMime != null) {
                request.setMimeType(requestMime);
            }
            // A fresh random id per download, passed only to the queued notification.
            String correlationId = UUID.randomUUID().toString();
            DownloadsHolder queued = WebViewHelper.queuedDownloads;
            if (queued != null) {
                // "Default" is reported when the multi-profile feature is unsupported or the
                // profile name cannot be read.
                String profile = "Default";
                if (WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
                    try {
                        profile = WebViewCompat.getProfile(webView).getName();
                    } catch (Exception e) {
                        Log.w("RNCWebViewManagerImpl", "could not read this WebView's own profile name", e);
                    }
                }
                // Prefer the extension-fixed MIME (what we just wrote to the request); fall back
                // to the fetch-reported MIME, then a generic octet-stream.
                String rowMime = requestMime == null ? mimetype == null ? "application/octet-stream" : mimetype : requestMime;
                DownloadsModule.notifyQueued(queued.module, url, correlationId, profile, safeFileName, rowMime);
            }
            // The request is handed to the module before the permission check. downloadFile runs
            // only when grantFileDownloaderPermissions returns true, and it re-reads
            // state.downloadingMessage at that point, falling back to "Downloading" when null.
            webViewModule.setDownloadRequest(request);
            String defaultDownloadingMessage = "Downloading";
            String configuredDownloadingMessage = state.downloadingMessage;
            String downloadingMessage = configuredDownloadingMessage != null ? configuredDownloadingMessage : defaultDownloadingMessage;
            String configuredLackPermissionMessage = state.lackPermissionToDownloadMessage;
            String lackPermissionMessage = configuredLackPermissionMessage != null ? configuredLackPermissionMessage : "Cannot download files as permission was denied. Please provide permission to write to storage, in order to download files.";
            if (webViewModule.grantFileDownloaderPermissions(downloadingMessage, lackPermissionMessage)) {
                String currentDownloadingMessage = state.downloadingMessage;
                webViewModule.downloadFile(currentDownloadingMessage != null ? currentDownloadingMessage : defaultDownloadingMessage);
            }
        }
    }
}

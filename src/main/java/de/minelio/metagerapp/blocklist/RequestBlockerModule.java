/*
 * Decides for each request a WebView passes to the interceptor whether to let it load or answer it
 * with an empty response, and counts blocked requests per page so JavaScript can read the count by
 * tab id. A main-frame request records the view's host and starts a fresh count. Later requests
 * from that view are matched by host suffix against three rule sets that updateRules replaces
 * whole. Exceptions win over both block lists, and the third-party-only list applies only when
 * base domains differ.
 */
package de.minelio.metagerapp.blocklist;

import com.facebook.react.module.annotations.ReactModule;

import android.view.View;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;

import de.minelio.metagerapp.R;
import de.minelio.metagerapp.specs.NativeRequestBlockerSpec;

import app.webview.RequestInterceptor;
import app.webview.RequestInterceptorHolder;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Blocks WebView subresource requests by host suffix. */
@ReactModule(name = RequestBlockerModule.NAME)
public final class RequestBlockerModule extends NativeRequestBlockerSpec
    implements RequestInterceptor {

  public static final String NAME = "NativeRequestBlocker";

  public static final RequestBlockerCompanion Companion = new RequestBlockerCompanion();

  /**
   * The same zero-byte plain-text response answers every blocked request.
   */
  private static final WebResourceResponse BLOCKED_RESPONSE =
      new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));

  public RequestBlockerModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // Field initializers run after super() and before this body, so blocker exists here; empty
    // sets block nothing until updateRules runs.
    Set<String> empty = Collections.emptySet();
    blocker.blockedAlways = empty;
    blocker.blockedThirdPartyOnly = empty;
    blocker.exceptions = empty;
    // Each module constructed replaces the previously registered interceptor.
    RequestInterceptorHolder.interceptor = this;
  }

  @Override
  public String getName() {
    return NAME;
  }

  private final RequestBlocker blocker = new RequestBlocker();
  private final AtomicBoolean enabled = new AtomicBoolean(true);
  /**
   * Weak keys drop an entry once its WebView is collected; single calls are synchronized, but
   * iteration needs the map's own lock.
   */
  private final Map<WebView, String> pageHosts =
      Collections.synchronizedMap(new WeakHashMap<>());
  /**
   * Replaced on each main-frame load, so a count covers only the view's current page.
   */
  private final Map<WebView, PageBlock> pageBlocks =
      Collections.synchronizedMap(new WeakHashMap<>());

  /** Finds the tab a view belongs to from its own tag or, failing that, its parent's. */
  private String tabIdOf(WebView view) {
    Object ownTag = view.getTag(R.id.tab_id);
    String ownTabId = ownTag instanceof String ? (String) ownTag : null;
    // The view's own tag wins; only one parent level is checked, and null results when neither
    // holds a String.
    if (ownTabId != null) {
      return ownTabId;
    }

    ViewParent parent = view.getParent();
    View parentView = parent instanceof View ? (View) parent : null;
    Object parentTag = parentView != null ? parentView.getTag(R.id.tab_id) : null;
    return (parentTag instanceof String) ? (String) parentTag : null;
  }

  @Override
  public void blockedOnPage(String tabId, Promise promise) {
    Integer count = null;

    // Iterating a synchronized map requires holding its lock by hand.
    synchronized (pageBlocks) {
      for (PageBlock pageBlock : pageBlocks.values()) {
        if (Objects.equals(pageBlock.tabId, tabId)) {
          AtomicInteger blockedCount = pageBlock.blockedCount;
          if (blockedCount != null) {
            count = blockedCount.get();
          }
          // The first page found with this tab id decides the outcome.
          break;
        }
      }
    }

    // Rejected when no view has loaded a main frame under this tab id.
    if (count == null) {
      promise.reject("unknown_tab", "No intercepted page for tab " + tabId);
    } else {
      promise.resolve((double) count);
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled.set(enabled);
  }

  @Override
  public void updateRules(ReadableArray blockedAlways, ReadableArray blockedThirdPartyOnly, ReadableArray exceptions) {
    RequestBlockerCompanion companion = Companion;
    // Fresh sets are swapped in rather than the live ones being cleared and refilled.
    HashSet<String> blockedAlwaysSet = RequestBlockerCompanion.toSet(companion, blockedAlways);
    HashSet<String> blockedThirdPartyOnlySet =
        RequestBlockerCompanion.toSet(companion, blockedThirdPartyOnly);
    HashSet<String> exceptionsSet = RequestBlockerCompanion.toSet(companion, exceptions);
    blocker.blockedAlways = blockedAlwaysSet;
    blocker.blockedThirdPartyOnly = blockedThirdPartyOnlySet;
    blocker.exceptions = exceptionsSet;
  }

  @Override
  public WebResourceResponse shouldIntercept(WebView view, WebResourceRequest request) {
    // Null lets the WebView load the request normally.
    if (!enabled.get()) {
      return null;
    }

    // Main-frame loads are never blocked; they only record the host and reset the count.
    if (request.isForMainFrame()) {
      if (request.getUrl().getHost() != null) {
        pageHosts.put(view, request.getUrl().getHost());
      }
      pageBlocks.put(view, new PageBlock(tabIdOf(view)));
      return null;
    }

    String host = request.getUrl().getHost();
    if (host == null) {
      return null;
    }

    String pageHost = pageHosts.get(view);
    // With no recorded page host nothing counts as third-party, so only blockedAlways can block.
    boolean isThirdParty = pageHost != null &&
        !Objects.equals(HostUtils.baseDomain(host), HostUtils.baseDomain(pageHost));

    String lowerHost = host.toLowerCase(Locale.ROOT);
    if (lowerHost.length() == 0) {
      return null;
    }
    // An exception on any suffix of the host lets the request through.
    for (String suffix : HostUtils.suffixesOf(lowerHost)) {
      if (blocker.exceptions.contains(suffix)) {
        return null;
      }
    }
    boolean blocked = false;
    for (String suffix : HostUtils.suffixesOf(lowerHost)) {
      if (blocker.blockedAlways.contains(suffix)
          || isThirdParty && blocker.blockedThirdPartyOnly.contains(suffix)) {
        blocked = true;
        break;
      }
    }

    if (blocked) {
      // Without a PageBlock the request is still blocked but goes uncounted.
      PageBlock pageBlock = pageBlocks.get(view);
      if (pageBlock != null) {
        AtomicInteger blockedCount = pageBlock.blockedCount;
        if (blockedCount != null) {
          blockedCount.incrementAndGet();
        }
      }
      return BLOCKED_RESPONSE;
    } else {
      return null;
    }
  }
}

/*
 * Supplies the app's native modules to React Native on demand. getModule turns a JavaScript module
 * name into a new instance of the matching module class, each built from the same
 * ReactApplicationContext, and getReactModuleInfoProvider returns the provider React consults for
 * module metadata. The switch keeps no cache, so every call for a known name constructs a fresh
 * module object.
 */
package de.minelio.metagerapp;

import app.webview.ModuleInfoProvider;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import de.minelio.metagerapp.account.AppLinkStatusModule;
import de.minelio.metagerapp.account.CustomTabsModule;
import de.minelio.metagerapp.blocklist.RequestBlockerModule;
import de.minelio.metagerapp.bookmarks.BookmarkFileModule;
import de.minelio.metagerapp.bookmarks.BookmarkStoreModule;
import de.minelio.metagerapp.browser.AppLinkClaimModule;
import de.minelio.metagerapp.browser.CustomTabActionsModule;
import de.minelio.metagerapp.browser.CustomTabsSessionModule;
import de.minelio.metagerapp.browser.DefaultBrowserModule;
import de.minelio.metagerapp.browser.DownloadsModule;
import de.minelio.metagerapp.browser.ExternalBrowserModule;
import de.minelio.metagerapp.browser.LinkContextModule;
import de.minelio.metagerapp.browser.PageScriptModule;
import de.minelio.metagerapp.browser.SecureScreenModule;
import de.minelio.metagerapp.browser.WebViewUserAgentModule;
import de.minelio.metagerapp.downloads.DownloadEntryStoreModule;
import de.minelio.metagerapp.history.HistoryStoreModule;
import de.minelio.metagerapp.media.ImageSaverModule;
import de.minelio.metagerapp.net.ConnectivityModule;
import de.minelio.metagerapp.profiles.WebViewProfilesModule;
import de.minelio.metagerapp.safebrowse.KeepAwakeModule;
import de.minelio.metagerapp.safebrowse.WebViewCookiesModule;
import de.minelio.metagerapp.schedule.TokenSchedulerModule;
import de.minelio.metagerapp.secrets.SecretStoreModule;
import de.minelio.metagerapp.state.AppStoreModule;
import de.minelio.metagerapp.translate.TranslateModelsModule;

/** The app's own native modules, made on the first request for their JavaScript name. */
public final class AppPackage implements ReactPackage {
    /**
     * Names are matched by exact, case-sensitive equality against each module's NAME constant; a
     * case label must be a compile-time constant, and two modules sharing a NAME would not compile
     * as duplicate labels. A null name throws NullPointerException from the string switch.
     */
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            // Each branch passes the context straight to the module's constructor, so whatever a
            // module's constructor does runs here, on the thread that calls getModule.
            case SecretStoreModule.NAME: return new SecretStoreModule(reactContext);
            case TokenSchedulerModule.NAME: return new TokenSchedulerModule(reactContext);
            case WebViewProfilesModule.NAME: return new WebViewProfilesModule(reactContext);
            case RequestBlockerModule.NAME: return new RequestBlockerModule(reactContext);
            case CustomTabsModule.NAME: return new CustomTabsModule(reactContext);
            case AppLinkStatusModule.NAME: return new AppLinkStatusModule(reactContext);
            case KeepAwakeModule.NAME: return new KeepAwakeModule(reactContext);
            case WebViewCookiesModule.NAME: return new WebViewCookiesModule(reactContext);
            case AppStoreModule.NAME: return new AppStoreModule(reactContext);
            // HistoryStoreSupplier and WriteProvider later call into HistoryStoreModule instances
            // for reads, clears and writes of the history store.
            case HistoryStoreModule.NAME: return new HistoryStoreModule(reactContext);
            case ImageSaverModule.NAME: return new ImageSaverModule(reactContext);
            case ExternalBrowserModule.NAME: return new ExternalBrowserModule(reactContext);
            case DefaultBrowserModule.NAME: return new DefaultBrowserModule(reactContext);
            case CustomTabsSessionModule.NAME: return new CustomTabsSessionModule(reactContext);
            case CustomTabActionsModule.NAME: return new CustomTabActionsModule(reactContext);
            case AppLinkClaimModule.NAME: return new AppLinkClaimModule(reactContext);
            case DownloadsModule.NAME: return new DownloadsModule(reactContext);
            case LinkContextModule.NAME: return new LinkContextModule(reactContext);
            case WebViewUserAgentModule.NAME: return new WebViewUserAgentModule(reactContext);
            case ConnectivityModule.NAME: return new ConnectivityModule(reactContext);
            case SecureScreenModule.NAME: return new SecureScreenModule(reactContext);
            case PageScriptModule.NAME: return new PageScriptModule(reactContext);
            case TranslateModelsModule.NAME: return new TranslateModelsModule(reactContext);
            case BookmarkStoreModule.NAME: return new BookmarkStoreModule(reactContext);
            case BookmarkFileModule.NAME: return new BookmarkFileModule(reactContext);
            // WriteProvider kind 3 casts its module to DownloadEntryStoreModule, so a download
            // list write must be built with an instance of this class.
            case DownloadEntryStoreModule.NAME: return new DownloadEntryStoreModule(reactContext);
            // Any name not listed above gets null rather than an exception, leaving the caller to
            // handle a missing module.
            default: return null;
        }
    }

    /**
     * The info provider is built anew on each call and holds no reference to this package.
     */
    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // Any type other than 0, 1 and 2 selects the app's own table.
        return new ModuleInfoProvider(3);
    }
}

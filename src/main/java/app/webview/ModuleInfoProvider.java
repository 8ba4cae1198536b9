package app.webview;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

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

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/**
 * Returns one module table chosen by type: 0, 1 and 2 select fixed tables, and every other value,
 * negatives included, selects the app's own modules.
 */
public final class ModuleInfoProvider implements ReactModuleInfoProvider {
    public final int type;

    public ModuleInfoProvider(int type) {
        this.type = type;
    }

    @Override
    public final Map getReactModuleInfos() {
        switch (this.type) {
            case 0:
                HashMap webViewModules = new HashMap();
                // The map key and the module name must match. Here the class-name argument is the
                // same string, not a Java class name. The booleans are canOverrideExistingModule,
                // needsEagerInit and isTurboModule.
                webViewModules.put("RNCWebViewModule", new ReactModuleInfo("RNCWebViewModule", "RNCWebViewModule", false, false, true));
                return webViewModules;
            case 1:
                // Name, override and eager-init settings are read from the module's annotation, so
                // editing the annotation changes this entry without touching this code.
                Annotation annotation = RNGestureHandlerModule.class.getAnnotation(ReactModule.class);
                Intrinsics.checkNotNull(annotation);
                ReactModule moduleAnnotation = (ReactModule) annotation;
                String moduleName = moduleAnnotation.name();
                String className = RNGestureHandlerModule.class.getName();
                boolean canOverrideExistingModule = moduleAnnotation.canOverrideExistingModule();
                boolean needsEagerInit = moduleAnnotation.needsEagerInit();
                moduleAnnotation.isCxxModule();
                // The TurboModule flag is always true here, whatever the annotation says.
                ReactModuleInfo gestureHandlerInfo = new ReactModuleInfo(moduleName, className, canOverrideExistingModule, needsEagerInit, true);
                return MapsKt.hashMapOf(new Pair[] {new Pair("RNGestureHandlerModule", gestureHandlerInfo)});
            case 2:
                HashMap sentryModules = new HashMap();
                // Three entries, each keyed by its own module name.
                sentryModules.put("RNSentry", new ReactModuleInfo("RNSentry", "RNSentry", false, false, true));
                sentryModules.put("RNSentryReplayMask", new ReactModuleInfo("RNSentryReplayMask", "RNSentryReplayMask", false, false, true));
                sentryModules.put("RNSentryReplayUnmask", new ReactModuleInfo("RNSentryReplayUnmask", "RNSentryReplayUnmask", false, false, true));
                return sentryModules;
            default:
                // The array size must equal the number of slots filled below: 26, indexes 0 to 25.
                // Adding a module means raising this size, and a slot left unfilled stays null.
                Pair[] entries = new Pair[26];
                String secretStoreName = SecretStoreModule.class.getName();
                // The key and name are the JavaScript-facing names, while the class name is the
                // fully qualified Java class. Renaming or moving a Java class therefore keeps the
                // JavaScript name unchanged.
                entries[0] = new Pair("NativeSecretStore", new ReactModuleInfo("NativeSecretStore", secretStoreName, false, false, true));
                String tokenSchedulerName = TokenSchedulerModule.class.getName();
                entries[1] = new Pair("NativeTokenScheduler", new ReactModuleInfo("NativeTokenScheduler", tokenSchedulerName, false, false, true));
                String webViewProfilesName = WebViewProfilesModule.class.getName();
                entries[2] = new Pair("NativeWebViewProfiles", new ReactModuleInfo("NativeWebViewProfiles", webViewProfilesName, false, false, true));
                String requestBlockerName = RequestBlockerModule.class.getName();
                entries[3] = new Pair("NativeRequestBlocker", new ReactModuleInfo("NativeRequestBlocker", requestBlockerName, false, false, true));
                String customTabsName = CustomTabsModule.class.getName();
                entries[4] = new Pair("NativeCustomTabs", new ReactModuleInfo("NativeCustomTabs", customTabsName, false, false, true));
                String appLinkStatusName = AppLinkStatusModule.class.getName();
                entries[5] = new Pair("NativeAppLinkStatus", new ReactModuleInfo("NativeAppLinkStatus", appLinkStatusName, false, false, true));
                String keepAwakeName = KeepAwakeModule.class.getName();
                entries[6] = new Pair("NativeKeepAwake", new ReactModuleInfo("NativeKeepAwake", keepAwakeName, false, false, true));
                String webViewCookiesName = WebViewCookiesModule.class.getName();
                entries[7] = new Pair("NativeWebViewCookies", new ReactModuleInfo("NativeWebViewCookies", webViewCookiesName, false, false, true));
                String appStoreName = AppStoreModule.class.getName();
                entries[8] = new Pair("NativeAppStore", new ReactModuleInfo("NativeAppStore", appStoreName, false, false, true));
                String historyStoreName = HistoryStoreModule.class.getName();
                entries[9] = new Pair("NativeHistoryStore", new ReactModuleInfo("NativeHistoryStore", historyStoreName, false, false, true));
                String imageSaverName = ImageSaverModule.class.getName();
                entries[10] = new Pair("NativeImageSaver", new ReactModuleInfo("NativeImageSaver", imageSaverName, false, false, true));
                String externalBrowserName = ExternalBrowserModule.class.getName();
                entries[11] = new Pair("NativeExternalBrowser", new ReactModuleInfo("NativeExternalBrowser", externalBrowserName, false, false, true));
                String defaultBrowserName = DefaultBrowserModule.class.getName();
                entries[12] = new Pair("NativeDefaultBrowser", new ReactModuleInfo("NativeDefaultBrowser", defaultBrowserName, false, false, true));
                String customTabsSessionName = CustomTabsSessionModule.class.getName();
                entries[13] = new Pair("NativeCustomTabsSession", new ReactModuleInfo("NativeCustomTabsSession", customTabsSessionName, false, false, true));
                String customTabActionsName = CustomTabActionsModule.class.getName();
                entries[14] = new Pair("NativeCustomTabActions", new ReactModuleInfo("NativeCustomTabActions", customTabActionsName, false, false, true));
                String appLinkClaimName = AppLinkClaimModule.class.getName();
                entries[15] = new Pair("NativeAppLinkClaim", new ReactModuleInfo("NativeAppLinkClaim", appLinkClaimName, false, false, true));
                String downloadsName = DownloadsModule.class.getName();
                entries[16] = new Pair("NativeDownloads", new ReactModuleInfo("NativeDownloads", downloadsName, false, false, true));
                String linkContextName = LinkContextModule.class.getName();
                entries[17] = new Pair("NativeLinkContext", new ReactModuleInfo("NativeLinkContext", linkContextName, false, false, true));
                String webViewUserAgentName = WebViewUserAgentModule.class.getName();
                entries[18] = new Pair("NativeWebViewUserAgent", new ReactModuleInfo("NativeWebViewUserAgent", webViewUserAgentName, false, false, true));
                String connectivityName = ConnectivityModule.class.getName();
                entries[19] = new Pair("NativeConnectivity", new ReactModuleInfo("NativeConnectivity", connectivityName, false, false, true));
                String secureScreenName = SecureScreenModule.class.getName();
                entries[20] = new Pair("NativeSecureScreen", new ReactModuleInfo("NativeSecureScreen", secureScreenName, false, false, true));
                String pageScriptName = PageScriptModule.class.getName();
                entries[21] = new Pair("NativePageScript", new ReactModuleInfo("NativePageScript", pageScriptName, false, false, true));
                String translateModelsName = TranslateModelsModule.class.getName();
                entries[22] = new Pair("NativeTranslateModels", new ReactModuleInfo("NativeTranslateModels", translateModelsName, false, false, true));
                String bookmarkStoreName = BookmarkStoreModule.class.getName();
                entries[23] = new Pair("NativeBookmarkStore", new ReactModuleInfo("NativeBookmarkStore", bookmarkStoreName, false, false, true));
                String bookmarkFileName = BookmarkFileModule.class.getName();
                entries[24] = new Pair("NativeBookmarkFile", new ReactModuleInfo("NativeBookmarkFile", bookmarkFileName, false, false, true));
                String downloadEntryStoreName = DownloadEntryStoreModule.class.getName();
                entries[25] = new Pair("NativeDownloadEntryStore", new ReactModuleInfo("NativeDownloadEntryStore", downloadEntryStoreName, false, false, true));
                // Every entry passes false, false, true: no overriding of an existing module, lazy
                // initialisation, and registration as a TurboModule.
                return MapsKt.mapOf(entries);
        }
    }
}

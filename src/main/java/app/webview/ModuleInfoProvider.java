/*
 * Describes native modules to React Native's module registry, with one fixed set for each provider
 * instance, chosen by the type passed to the constructor. getReactModuleInfos builds the map on
 * each call. It is keyed by the module name that script code looks up, and each value pairs that
 * name with the class to load and its init flags. Type 0 gives the web view module, 1 the gesture
 * handler module, 2 the three RNSentry modules, and any other value the app's own 26 modules.
 */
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

public final class ModuleInfoProvider implements ReactModuleInfoProvider {
    /**
     * Selects the module set; any value other than 0, 1 or 2, including a negative one, falls to
     * the app's own modules.
     */
    public final int type;

    public ModuleInfoProvider(int type) {
        this.type = type;
    }

    @Override
    public final Map getReactModuleInfos() {
        // Nothing is cached: every call allocates a new map, a HashMap for types 0 to 2 and an
        // insertion-ordered map in the default case.
        switch (this.type) {
            case 0:
                HashMap webViewModules = new HashMap();
                // The class name is the same string as the module name rather than a Java class
                // name, unlike case 1 and the default. The two flags after it are false and the
                // last is true, the same values every entry here uses except in case 1.
                webViewModules.put("RNCWebViewModule", new ReactModuleInfo("RNCWebViewModule", "RNCWebViewModule", false, false, true));
                return webViewModules;
            case 1:
                // Case 1 takes the name and both middle flags from the @ReactModule annotation on
                // the gesture handler class, so they follow what that library declares.
                // checkNotNull throws if the annotation is absent at runtime.
                Annotation annotation = RNGestureHandlerModule.class.getAnnotation(ReactModule.class);
                Intrinsics.checkNotNull(annotation);
                ReactModule moduleAnnotation = (ReactModule) annotation;
                String moduleName = moduleAnnotation.name();
                String className = RNGestureHandlerModule.class.getName();
                boolean canOverrideExistingModule = moduleAnnotation.canOverrideExistingModule();
                boolean needsEagerInit = moduleAnnotation.needsEagerInit();
                moduleAnnotation.isCxxModule();
                ReactModuleInfo gestureHandlerInfo = new ReactModuleInfo(moduleName, className, canOverrideExistingModule, needsEagerInit, true);
                // The key is a literal, so it matches the entry's name only while the annotation's
                // name is RNGestureHandlerModule.
                return MapsKt.hashMapOf(new Pair[] {new Pair("RNGestureHandlerModule", gestureHandlerInfo)});
            case 2:
                HashMap sentryModules = new HashMap();
                // As in case 0, each key equals its module name and its class name string.
                sentryModules.put("RNSentry", new ReactModuleInfo("RNSentry", "RNSentry", false, false, true));
                sentryModules.put("RNSentryReplayMask", new ReactModuleInfo("RNSentryReplayMask", "RNSentryReplayMask", false, false, true));
                sentryModules.put("RNSentryReplayUnmask", new ReactModuleInfo("RNSentryReplayUnmask", "RNSentryReplayUnmask", false, false, true));
                return sentryModules;
            default:
                // The array length must equal the number of entries filled below, and every slot
                // from 0 to 25 is set. Adding a module means growing the array and adding an
                // index.
                Pair[] entries = new Pair[26];
                // Keys carry a Native prefix and repeat the first constructor argument. Class
                // names come from getName, so renaming a module class carries through, but
                // changing a key changes what script code must request.
                entries[0] = new Pair("NativeSecretStore", new ReactModuleInfo("NativeSecretStore", SecretStoreModule.class.getName(), false, false, true));
                entries[1] = new Pair("NativeTokenScheduler", new ReactModuleInfo("NativeTokenScheduler", TokenSchedulerModule.class.getName(), false, false, true));
                entries[2] = new Pair("NativeWebViewProfiles", new ReactModuleInfo("NativeWebViewProfiles", WebViewProfilesModule.class.getName(), false, false, true));
                entries[3] = new Pair("NativeRequestBlocker", new ReactModuleInfo("NativeRequestBlocker", RequestBlockerModule.class.getName(), false, false, true));
                entries[4] = new Pair("NativeCustomTabs", new ReactModuleInfo("NativeCustomTabs", CustomTabsModule.class.getName(), false, false, true));
                entries[5] = new Pair("NativeAppLinkStatus", new ReactModuleInfo("NativeAppLinkStatus", AppLinkStatusModule.class.getName(), false, false, true));
                entries[6] = new Pair("NativeKeepAwake", new ReactModuleInfo("NativeKeepAwake", KeepAwakeModule.class.getName(), false, false, true));
                entries[7] = new Pair("NativeWebViewCookies", new ReactModuleInfo("NativeWebViewCookies", WebViewCookiesModule.class.getName(), false, false, true));
                entries[8] = new Pair("NativeAppStore", new ReactModuleInfo("NativeAppStore", AppStoreModule.class.getName(), false, false, true));
                entries[9] = new Pair("NativeHistoryStore", new ReactModuleInfo("NativeHistoryStore", HistoryStoreModule.class.getName(), false, false, true));
                entries[10] = new Pair("NativeImageSaver", new ReactModuleInfo("NativeImageSaver", ImageSaverModule.class.getName(), false, false, true));
                entries[11] = new Pair("NativeExternalBrowser", new ReactModuleInfo("NativeExternalBrowser", ExternalBrowserModule.class.getName(), false, false, true));
                entries[12] = new Pair("NativeDefaultBrowser", new ReactModuleInfo("NativeDefaultBrowser", DefaultBrowserModule.class.getName(), false, false, true));
                entries[13] = new Pair("NativeCustomTabsSession", new ReactModuleInfo("NativeCustomTabsSession", CustomTabsSessionModule.class.getName(), false, false, true));
                entries[14] = new Pair("NativeCustomTabActions", new ReactModuleInfo("NativeCustomTabActions", CustomTabActionsModule.class.getName(), false, false, true));
                entries[15] = new Pair("NativeAppLinkClaim", new ReactModuleInfo("NativeAppLinkClaim", AppLinkClaimModule.class.getName(), false, false, true));
                entries[16] = new Pair("NativeDownloads", new ReactModuleInfo("NativeDownloads", DownloadsModule.class.getName(), false, false, true));
                entries[17] = new Pair("NativeLinkContext", new ReactModuleInfo("NativeLinkContext", LinkContextModule.class.getName(), false, false, true));
                entries[18] = new Pair("NativeWebViewUserAgent", new ReactModuleInfo("NativeWebViewUserAgent", WebViewUserAgentModule.class.getName(), false, false, true));
                entries[19] = new Pair("NativeConnectivity", new ReactModuleInfo("NativeConnectivity", ConnectivityModule.class.getName(), false, false, true));
                entries[20] = new Pair("NativeSecureScreen", new ReactModuleInfo("NativeSecureScreen", SecureScreenModule.class.getName(), false, false, true));
                entries[21] = new Pair("NativePageScript", new ReactModuleInfo("NativePageScript", PageScriptModule.class.getName(), false, false, true));
                entries[22] = new Pair("NativeTranslateModels", new ReactModuleInfo("NativeTranslateModels", TranslateModelsModule.class.getName(), false, false, true));
                entries[23] = new Pair("NativeBookmarkStore", new ReactModuleInfo("NativeBookmarkStore", BookmarkStoreModule.class.getName(), false, false, true));
                entries[24] = new Pair("NativeBookmarkFile", new ReactModuleInfo("NativeBookmarkFile", BookmarkFileModule.class.getName(), false, false, true));
                entries[25] = new Pair("NativeDownloadEntryStore", new ReactModuleInfo("NativeDownloadEntryStore", DownloadEntryStoreModule.class.getName(), false, false, true));
                // mapOf keeps these pairs in insertion order, and a repeated key would keep only
                // the last pair.
                return MapsKt.mapOf(entries);
        }
    }
}

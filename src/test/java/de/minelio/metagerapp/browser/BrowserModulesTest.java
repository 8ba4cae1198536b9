/*
 * Tests the app's browser and system modules, from external browser, default-browser role and
 * Custom Tabs to app-link claim and status, window flags, WebView user agent and connectivity.
 * Each module is called as JavaScript would call it, through TestSupport, and the test checks the
 * intents it starts or the value its promise settles with. Setup resets the host and turns on the
 * package manager's chooser, so an https link with several handlers and no preference resolves to
 * the system resolver. Helpers install fake apps with https filters, mark one as preferred and
 * register Custom Tabs services, and call() fetches a module, invokes one method and waits for its
 * promise.
 */
package de.minelio.metagerapp.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Parcelable;
import android.view.WindowManager;

import com.facebook.react.bridge.NativeModule;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;
import de.minelio.metagerapp.account.AppLinkStatusModule;
import de.minelio.metagerapp.account.CustomTabsModule;
import de.minelio.metagerapp.net.ConnectivityModule;
import de.minelio.metagerapp.safebrowse.KeepAwakeModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowWebSettings;

import standin.DomainVerificationService;

/** The browser and system modules, reached through the app's React host. */
@RunWith(RobolectricTestRunner.class)
public class BrowserModulesTest {
    private static final String URL = "https://example.org/page";

    private Application app;
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        packages = shadowOf(app.getPackageManager());
        // As on a device: with several handlers and none preferred, the system resolver answers.
        packages.setShouldShowActivityChooser(true);
    }

    private static IntentFilter filter(String action, String category) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        return filter;
    }

    /**
     * VIEW with BROWSABLE and DEFAULT on https; a host narrows it to links for that host, and null
     * accepts any https link, as a browser declares.
     */
    private static IntentFilter webFilter(String host) {
        IntentFilter filter = filter(Intent.ACTION_VIEW, Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        if (host != null) {
            filter.addDataAuthority(host, null);
        }
        return filter;
    }

    /** Installs an app whose activity takes https links; host null makes it a browser. */
    private ComponentName installLinkHandler(String pkg, String host) {
        // The component is always pkg + ".Main", so a second install for the same package reuses
        // the existing activity and only adds a filter.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, webFilter(host));
        return component;
    }

    @SuppressWarnings("deprecation")
    private void makeDefault(ComponentName browser) {
        // Marks the browser as preferred for any https link, so resolution picks it instead of the
        // resolver.
        app.getPackageManager().addPreferredActivity(webFilter(null), IntentFilter.MATCH_CATEGORY_SCHEME, null, browser);
    }

    private void installCustomTabsProvider(String pkg) {
        // Providers are found by this service action; the service name is pkg + ".TabsService".
        ComponentName service = new ComponentName(pkg, pkg + ".TabsService");
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    }

    private Intent nextStarted() {
        // Each call takes the next started activity off the application's queue and returns null
        // when none was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends NativeModule> RecordingPromise call(String name, java.util.function.BiConsumer<T, RecordingPromise> method) {
        RecordingPromise promise = new RecordingPromise();
        // The lambda's typed parameter fixes T; the module is fetched from the host on every call,
        // and await runs the main looper until the promise settles.
        method.accept(TestSupport.<T>module(name), promise);
        return promise.await();
    }

    private static Activity startMainActivity() {
        // Driven to resumed, so modules that need an activity find one.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // NativeExternalBrowser

    @Test
    public void externalBrowserOpensTheUrlInTheDefaultBrowser() {
        installLinkHandler("org.other.browser", null);
        // Two browsers are installed, but only the second is preferred, and it must be the one
        // started.
        makeDefault(installLinkHandler("com.default.browser", null));

        RecordingPromise opened = call("NativeExternalBrowser", (ExternalBrowserModule m, RecordingPromise p) -> m.open(URL, p));

        assertEquals(true, opened.value);
        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(URL, started.getDataString());
        // The intent names the default browser's package explicitly instead of leaving the choice
        // to the resolver.
        assertEquals("com.default.browser", started.getPackage());
    }

    @Test
    public void externalBrowserCountsNeitherTheAppNorTheResolverAsAnotherBrowser() {
        // The app's own IntentRouterActivity takes https links: alone, it leaves no other browser.
        assertEquals(false, call("NativeExternalBrowser", (ExternalBrowserModule m, RecordingPromise p) -> m.hasOtherBrowser(p)).value);
        // With only the app itself taking the link, open resolves false and starts nothing.
        assertEquals(false, call("NativeExternalBrowser", (ExternalBrowserModule m, RecordingPromise p) -> m.open(URL, p)).value);
        assertNull(nextStarted());

        // One other browser, no default (the resolver answers): it is started directly.
        installLinkHandler("org.one.browser", null);
        assertEquals(true, call("NativeExternalBrowser", (ExternalBrowserModule m, RecordingPromise p) -> m.hasOtherBrowser(p)).value);
        assertEquals(true, call("NativeExternalBrowser", (ExternalBrowserModule m, RecordingPromise p) -> m.open(URL, p)).value);
        // The resolver answers the link, yet the module starts the one other browser directly by
        // package.
        assertEquals("org.one.browser", nextStarted().getPackage());

        // A second one, declared only as APP_BROWSER: a chooser offers both, without this app.
        ComponentName appBrowser = new ComponentName("org.two.browser", "org.two.browser.Main");
        packages.addActivityIfNotPresent(appBrowser);
        // This app has no https filter at all, only MAIN with APP_BROWSER, and still counts as a
        // browser.
        packages.addIntentFilterForActivity(appBrowser, filter(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER));
        assertEquals(true, call("NativeExternalBrowser", (ExternalBrowserModule m, RecordingPromise p) -> m.open(URL, p)).value);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The https handler goes in as the chooser's main intent; the other browsers follow as
        // initial intents carrying the same URL.
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Parcelable[] rest = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals("org.one.browser", first.getPackage());
        assertEquals(1, rest.length);
        assertEquals("org.two.browser", ((Intent) rest[0]).getPackage());
        assertEquals(URL, ((Intent) rest[0]).getDataString());
        // MainActivity is excluded, so the chooser never offers this app.
        Parcelable[] excluded = chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS);
        assertEquals(new ComponentName(app, MainActivity.class), excluded[0]);
    }

    // NativeDefaultBrowser

    private static RoleManager roles() {
        // The shadow keeps its available and held roles on this service.
        return RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
    }

    @Test
    public void defaultBrowserRequestAsksForTheRoleAndAnswersWithTheResult() {
        ShadowRoleManager roleShadow = shadowOf(roles());
        // The role is made available but not held, so isDefault is false while canRequest is true.
        roleShadow.addAvailableRole(RoleManager.ROLE_BROWSER);
        Activity activity = startMainActivity();
        assertEquals(false, call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.isDefault(p)).value);
        assertEquals(true, call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.canRequest(p)).value);

        RecordingPromise request = new RecordingPromise();
        // request starts ACTION_REQUEST_ROLE for result on the resumed activity.
        TestSupport.<DefaultBrowserModule>module("NativeDefaultBrowser").request(request);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, asked.intent.getAction());
        assertEquals(RoleManager.ROLE_BROWSER, asked.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));

        // A result for another request code leaves the request open.
        shadowOf(activity).callOnActivityResult(asked.requestCode + 1, Activity.RESULT_OK, null);
        assertNull(request.value);
        // The role is marked held before the result arrives, because the answer is read from
        // RoleManager and not from the result code.
        roleShadow.addHeldRole(RoleManager.ROLE_BROWSER);
        // The answer is whether the role is now held, whatever the dialog's result code says.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(true, request.await().value);
        assertEquals(true, call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.isDefault(p)).value);
    }

    @Test
    public void defaultBrowserRequestRefusals() {
        // The role is not available here.
        assertEquals(false, call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.canRequest(p)).value);
        // No activity exists here either, so the role check comes before the activity check.
        assertEquals("NO_ROLE_REQUEST", call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.request(p)).code);

        shadowOf(roles()).addAvailableRole(RoleManager.ROLE_BROWSER);
        // No activity on screen: refused, and nothing is left pending.
        assertEquals("NO_ACTIVITY", call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.request(p)).code);
        startMainActivity();
        // The module is cached by the host, so this is the instance the later call() also reaches.
        DefaultBrowserModule module = TestSupport.module("NativeDefaultBrowser");
        RecordingPromise first = new RecordingPromise();
        module.request(first);
        assertFalse(first.rejected());
        // A second request while the dialog is open is refused; the first stays open until teardown.
        assertEquals("REQUEST_PENDING", call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.request(p)).code);
        // Invalidating the module rejects the open request with REQUEST_ABANDONED.
        module.invalidate();
        assertEquals("REQUEST_ABANDONED", first.await().code);
    }

    @Test
    public void settingsScreensAndTheirFallbacks() {
        // Default-apps settings, else this app's details, else NO_SETTINGS_SCREEN.
        assertNull(call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.openSettings(p)).value);
        // Robolectric starts any intent until checkActivities is on, so the first choice is taken.
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", nextStarted().getAction());
        assertNull(call("NativeAppLinkStatus", (AppLinkStatusModule m, RecordingPromise p) -> m.openSettings(p)).value);
        Intent openByDefault = nextStarted();
        assertEquals("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", openByDefault.getAction());
        // The open-by-default screen is aimed at this app's package through a package: URI.
        assertEquals("package:" + app.getPackageName(), openByDefault.getDataString());

        // From here an intent no activity resolves fails to start; no settings activity exists, so
        // both modules reject.
        shadowOf(app).checkActivities(true);
        assertEquals("NO_SETTINGS_SCREEN", call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.openSettings(p)).code);
        assertEquals("NO_SETTINGS_SCREEN", call("NativeAppLinkStatus", (AppLinkStatusModule m, RecordingPromise p) -> m.openSettings(p)).code);
        // Only the app-details screen is installed, so DefaultBrowser falls back to it and
        // AppLinkStatus is not asked again.
        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.Details");
        packages.addActivityIfNotPresent(details);
        IntentFilter detailsFilter = new IntentFilter("android.settings.APPLICATION_DETAILS_SETTINGS");
        detailsFilter.addCategory(Intent.CATEGORY_DEFAULT);
        detailsFilter.addDataScheme("package");
        packages.addIntentFilterForActivity(details, detailsFilter);
        assertNull(call("NativeDefaultBrowser", (DefaultBrowserModule m, RecordingPromise p) -> m.openSettings(p)).value);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", nextStarted().getAction());
    }

    // NativeCustomTabs

    @Test
    public void customTabsOpenInTheProviderOfTheDefaultBrowser() {
        installCustomTabsProvider("com.first.tabs");
        installCustomTabsProvider("org.second.tabs");
        // The second package also gets a browser activity, made default, so it is chosen even
        // though it was registered second.
        makeDefault(installLinkHandler("org.second.tabs", null));

        assertNull(call("NativeCustomTabs", (CustomTabsModule m, RecordingPromise p) -> m.open(URL, p)).value);

        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(URL, started.getDataString());
        assertEquals("org.second.tabs", started.getPackage());
        // What marks the intent as a Custom Tab.
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));
        // The intent is started from the application context, which needs a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void customTabsTakeTheFirstProviderElseFallBackToABrowser() {
        // Only the app's own provider: the browser fallback, and NO_BROWSER without one.
        assertEquals("NO_BROWSER", call("NativeCustomTabs", (CustomTabsModule m, RecordingPromise p) -> m.open(URL, p)).code);
        // A browser without a provider gets a plain VIEW intent with no session extra.
        installLinkHandler("org.plain.browser", null);
        assertNull(call("NativeCustomTabs", (CustomTabsModule m, RecordingPromise p) -> m.open(URL, p)).value);
        Intent fallback = nextStarted();
        assertEquals("org.plain.browser", fallback.getPackage());
        assertFalse(fallback.hasExtra("android.support.customtabs.extra.SESSION"));

        // No provider is the default browser: the first one is taken.
        installCustomTabsProvider("com.first.tabs");
        installCustomTabsProvider("org.second.tabs");
        assertNull(call("NativeCustomTabs", (CustomTabsModule m, RecordingPromise p) -> m.open(URL, p)).value);
        assertEquals("com.first.tabs", nextStarted().getPackage());
    }

    // NativeAppLinkClaim

    @Test
    public void appLinkClaimNamesAndOpensTheAppThatClaimsTheLink() {
        installLinkHandler("org.other.browser", null);
        ComponentName shop = new ComponentName("com.shop.app", "com.shop.app.Main");
        // The label set on the activity info is what label() returns; installLinkHandler below
        // reuses this activity.
        packages.addActivityIfNotPresent(shop).nonLocalizedLabel = "Shop";
        installLinkHandler("com.shop.app", "shop.example");
        // The verified handler of its domain.
        app.getPackageManager().addPreferredActivity(webFilter("shop.example"), IntentFilter.MATCH_CATEGORY_HOST, null, shop);

        assertEquals("Shop", call("NativeAppLinkClaim", (AppLinkClaimModule m, RecordingPromise p) -> m.label("https://shop.example/item", p)).value);
        // The claimed link opens in the claiming app, and open resolves true.
        assertEquals(true, call("NativeAppLinkClaim", (AppLinkClaimModule m, RecordingPromise p) -> m.open("https://shop.example/item", p)).value);
        Intent started = nextStarted();
        assertEquals("https://shop.example/item", started.getDataString());
        // REQUIRE_NON_BROWSER lets the system start the link only in an app that is not a browser.
        assertEquals(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void appLinkClaimOffersNoBrowserResolverOrItself() {
        // Only browsers and this app take the link: the resolver or a browser answers; no label.
        assertNull(call("NativeAppLinkClaim", (AppLinkClaimModule m, RecordingPromise p) -> m.label(URL, p)).value);
        ComponentName browser = installLinkHandler("org.other.browser", null);
        // An undefaulted browser, then a default one: neither is named, as browsers are never
        // offered.
        assertNull(call("NativeAppLinkClaim", (AppLinkClaimModule m, RecordingPromise p) -> m.label(URL, p)).value);
        makeDefault(browser);
        assertNull(call("NativeAppLinkClaim", (AppLinkClaimModule m, RecordingPromise p) -> m.label(URL, p)).value);

        // No app may take it: open reports false instead of rejecting.
        shadowOf(app).checkActivities(true);
        assertEquals(false, call("NativeAppLinkClaim", (AppLinkClaimModule m, RecordingPromise p) -> m.open("nobody://link", p)).value);
    }

    // NativeAppLinkStatus

    @Test
    public void appLinkStatusFollowsTheUsersLinkHandlingSetting() throws Exception {
        // Without the device's verification service the state can't be read: reported enabled.
        assertEquals(true, call("NativeAppLinkStatus", (AppLinkStatusModule m, RecordingPromise p) -> m.isEnabled(p)).value);
        // With the service installed, link handling starts out allowed.
        DomainVerificationService.install();
        assertEquals(true, call("NativeAppLinkStatus", (AppLinkStatusModule m, RecordingPromise p) -> m.isEnabled(p)).value);
        // Turning link handling off for this package is what isEnabled reports.
        app.getSystemService(DomainVerificationManager.class).setDomainVerificationLinkHandlingAllowed(app.getPackageName(), false);
        assertEquals(false, call("NativeAppLinkStatus", (AppLinkStatusModule m, RecordingPromise p) -> m.isEnabled(p)).value);
    }

    // NativeSecureScreen, NativeKeepAwake

    @Test
    public void secureScreenAndKeepAwakeSetAndClearTheirWindowFlags() {
        // Without an activity there is no window: both still resolve.
        assertNull(call("NativeSecureScreen", (SecureScreenModule m, RecordingPromise p) -> m.activate(p)).value);
        assertNull(call("NativeKeepAwake", (KeepAwakeModule m, RecordingPromise p) -> m.activate(p)).value);
        Activity activity = startMainActivity();

        // The flags are read only after idling the main looper, where the window changes take
        // effect.
        call("NativeSecureScreen", (SecureScreenModule m, RecordingPromise p) -> m.activate(p));
        call("NativeKeepAwake", (KeepAwakeModule m, RecordingPromise p) -> m.activate(p));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        call("NativeSecureScreen", (SecureScreenModule m, RecordingPromise p) -> m.deactivate(p));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        flags = activity.getWindow().getAttributes().flags;
        // Clearing the secure flag leaves keep-awake's flag in place; each module owns one bit.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        call("NativeKeepAwake", (KeepAwakeModule m, RecordingPromise p) -> m.deactivate(p));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // NativeWebViewUserAgent

    @Test
    public void userAgentIsTheWebViewDefault() {
        // The module resolves exactly the WebView default user agent, unaltered.
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15) TestWebView");
        assertEquals("Mozilla/5.0 (Linux; Android 15) TestWebView",
                call("NativeWebViewUserAgent", (WebViewUserAgentModule m, RecordingPromise p) -> m.defaultUserAgent(p)).value);
    }

    // NativeConnectivity

    @Test
    public void onlineOnlyWhenTheActiveNetworkOffersInternet() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the active network, which is what isOnline examines.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        assertEquals(true, call("NativeConnectivity", (ConnectivityModule m, RecordingPromise p) -> m.isOnline(p)).value);

        shadowOf(capabilities).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // A network without INTERNET counts as offline.
        assertEquals(false, call("NativeConnectivity", (ConnectivityModule m, RecordingPromise p) -> m.isOnline(p)).value);

        shadowOf(connectivity).clearAllNetworks();
        // With no network at all, isOnline resolves false rather than rejecting.
        assertEquals(false, call("NativeConnectivity", (ConnectivityModule m, RecordingPromise p) -> m.isOnline(p)).value);
    }
}

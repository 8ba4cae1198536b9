/*
 * Follows links from other apps: IntentRouterActivity picks MainActivity or CustomTabActivity for
 * a view intent or starts nothing, MainActivity turns an intent into two JavaScript events when it
 * is already running and into launch options on a cold start, and ExternalLaunch and AppCallback
 * decide what an intent means. Both MainActivity tests use the same callback URL on
 * search.example, so their outputs line up field by field.
 */
package de.minelio.metagerapp.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;

import app.browser.SessionManager;
import app.launch.AppCallback;
import app.launch.ExternalLaunch;

import com.facebook.react.JavaScriptSide;
import com.facebook.react.bridge.JavaOnlyMap;

import de.minelio.metagerapp.IntentRouterActivity;
import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.browser.CustomTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Links from other apps, through the router, MainActivity's new intents and its launch options. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * A plain local Binder, unlike the dead proxy in CustomTabsTest, accepts linkToDeath, so the
     * session is created.
     */
    static Intent withSession(Intent intent) {
        return CustomTabsTest.withSession(intent, new Binder());
    }

    /** Routes the intent and returns what the router started, or null. */
    static Intent route(Intent intent) {
        IntentRouterActivity router = Robolectric.buildActivity(IntentRouterActivity.class, intent).setup().get();
        // The router must finish itself whether or not it starts anything; the application's queue
        // then holds what it started.
        assertTrue(router.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void routerSendsWebLinksToMainActivity() {
        // The scheme is matched regardless of case, and the data string is forwarded without being
        // lowercased.
        Intent started = route(view("HTTPS://example.org/a"));
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("HTTPS://example.org/a", started.getDataString());
    }

    @Test
    public void routerSendsCustomTabsSessionsToTheTabUnlessOptedOutInANewTask() {
        assertEquals(CustomTabActivity.class.getName(), route(withSession(view("http://example.org"))).getComponent().getClassName());
        // Opting out alone still opens the tab; only with FLAG_ACTIVITY_NEW_TASK added does the
        // link go to MainActivity.
        Intent optedOut = withSession(view("http://example.org")).putExtra("android.support.customtabs.extra.user_opt_out", true);
        // Routing a copy keeps optedOut without the flag for this case.
        assertEquals(CustomTabActivity.class.getName(), route(new Intent(optedOut)).getComponent().getClassName());
        optedOut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(MainActivity.class.getName(), route(optedOut).getComponent().getClassName());
    }

    @Test
    public void routerDropsOtherSchemesAndActions() {
        // A mailto link and a SEND intent start nothing; route still checks that the router
        // finished.
        assertNull(route(view("mailto:a@example.org")));
        assertNull(route(new Intent(Intent.ACTION_SEND, Uri.parse("https://example.org"))));
    }

    @Test
    public void newIntentEmitsExternalRequestAndAppCallback() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // The key and flow query parameters on search.example make this link an app callback as
        // well as an external URL request.
        controller.newIntent(view("https://search.example/back?key=k1&flow=login")
                .putExtra("de.minelio.metagerapp.EXTRA_GROUP_ID", "g1"));
        // The external request event comes first, then the app callback.
        assertEquals(2, JavaScriptSide.events.size());
        assertEquals("MineLioExternalRequest", JavaScriptSide.events.get(0)[0]);
        JavaOnlyMap request = (JavaOnlyMap) JavaScriptSide.events.get(0)[1];
        assertEquals("url", request.getString("kind"));
        assertEquals("https://search.example/back?key=k1&flow=login", request.getString("value"));
        assertEquals("g1", request.getString("groupId"));
        // No session extra was set, so the request carries no sessionId key at all.
        assertTrue(!request.hasKey("sessionId"));
        assertEquals("MineLioAppCallback", JavaScriptSide.events.get(1)[0]);
        JavaOnlyMap callback = (JavaOnlyMap) JavaScriptSide.events.get(1)[1];
        assertEquals("k1", callback.getString("key"));
        assertEquals("login", callback.getString("flow"));
    }

    @Test
    public void coldStartPutsTheIntentIntoTheLaunchOptions() {
        Intent link = view("https://search.example/back?key=k1&flow=login")
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("de.minelio.metagerapp.EXTRA_GROUP_ID", "g1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Bundle options = activity.getReactActivityDelegate().getReactRootView().launchOptions;
        assertEquals("url", options.getString("externalKind"));
        assertEquals("https://search.example/back?key=k1&flow=login", options.getString("externalValue"));
        assertEquals("g1", options.getString("externalGroupId"));
        assertTrue(!options.containsKey("externalSessionId"));
        assertEquals("k1", options.getString("appCallbackKey"));
        assertEquals("login", options.getString("appCallbackFlow"));
        // appCallbackHost reports the host that AppCallback accepts.
        assertEquals("6.20.0", options.getString("appVersion"));
        assertEquals("search.example", options.getString("appCallbackHost"));
    }

    @Test
    public void externalLaunchKindsPerIntentShape() {
        // A MAIN intent, a non-web scheme and a blank search query give no launch; a search query
        // is trimmed.
        assertNull(ExternalLaunch.fromIntent(new Intent(Intent.ACTION_MAIN)));
        assertNull(ExternalLaunch.fromIntent(view("ftp://example.org")));
        assertNull(ExternalLaunch.fromIntent(new Intent(Intent.ACTION_WEB_SEARCH).putExtra("query", "  ")));
        ExternalLaunch search = ExternalLaunch.fromIntent(new Intent(Intent.ACTION_WEB_SEARCH).putExtra("query", " cats "));
        assertEquals("search", search.kind);
        assertEquals("cats", search.value);
        // The compose action is recognized from the action alone, with no data.
        ExternalLaunch compose = ExternalLaunch.fromIntent(new Intent("de.minelio.metagerapp.action.COMPOSE"));
        assertEquals("compose", compose.kind);
        // A view intent with a session registers it in SessionManager under the returned
        // sessionId; without the group extra groupId stays null.
        ExternalLaunch tab = ExternalLaunch.fromIntent(withSession(view("https://example.org/t")));
        assertEquals("url", tab.kind);
        assertNotNull(SessionManager.sessions.get(tab.sessionId));
        assertNull(tab.groupId);
    }

    @Test
    public void appCallbackNeedsItsHostAndAKey() {
        // A key on another host, the right host without a key, and an intent without data all give
        // no callback; the host is matched regardless of case and a missing flow is null.
        assertNull(AppCallback.fromIntent(view("https://example.org/back?key=k1")));
        assertNull(AppCallback.fromIntent(view("https://search.example/back?flow=login")));
        assertNull(AppCallback.fromIntent(new Intent(Intent.ACTION_MAIN)));
        AppCallback callback = AppCallback.fromIntent(view("https://SEARCH.example/back?key=k2"));
        assertEquals("k2", callback.key);
        assertNull(callback.flow);
    }
}

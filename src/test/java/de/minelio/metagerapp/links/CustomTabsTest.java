/*
 * Drives the Custom Tabs side of the app through Robolectric: the bound provider service's
 * answers, session ids tied to the client binder's lifetime, the options a CustomTabActivity
 * passes to its React root view, and the action, menu, close and navigation calls made through the
 * two modules. Tests open a tab with openTab, which attaches a recording Client as the session;
 * the tab's launchId then keys the SessionStore entry, the ActivityRegistry entry and the module
 * calls, while the sessionId from its launch options keys SessionManager.sessions.
 */
package de.minelio.metagerapp.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import app.browser.MenuEntry;
import app.browser.SessionManager;
import app.browser.SessionStore;

import com.facebook.react.bridge.Promise;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;
import de.minelio.metagerapp.browser.ActivityRegistry;
import de.minelio.metagerapp.browser.CustomTabActionsModule;
import de.minelio.metagerapp.browser.CustomTabActivity;
import de.minelio.metagerapp.browser.CustomTabsProviderService;
import de.minelio.metagerapp.browser.CustomTabsSessionModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Custom Tabs provider, the tab's launch options, and the two tab modules. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
    /** A client's callback that records its navigation events. */
    static final class Client extends ICustomTabsCallback.Stub {
        /**
         * Navigation event codes in the order the app reported them;
         * navigationEventsReachTheSessionsClient compares the whole list.
         */
        final List<Integer> events = new ArrayList<>();
        IBinder.DeathRecipient recipient;

        @Override public void onNavigationEvent(int navigationEvent, Bundle extras) { events.add(navigationEvent); }
        @Override public void extraCallback(String callbackName, Bundle args) {}
        @Override public Bundle extraCallbackWithResult(String callbackName, Bundle args) { return null; }
        @Override public void onMessageChannelReady(Bundle extras) {}
        @Override public void onPostMessage(String message, Bundle extras) {}
        @Override public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {}
        @Override public void onActivityResized(int height, int width, Bundle extras) {}
        @Override public void onWarmupCompleted(Bundle extras) {}
        @Override public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {}
        @Override public void onMinimized(Bundle extras) {}
        @Override public void onUnminimized(Bundle extras) {}

        /**
         * A local Binder never calls its death recipient, so keeping it lets a test call
         * binderDied by hand to end the client.
         */
        @Override
        public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
            this.recipient = recipient;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Intent has no extra setter for an IBinder, so the binder goes into a Bundle under the Custom
     * Tabs session key and is merged in with putExtras.
     */
    static Intent withSession(Intent intent, IBinder binder) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", binder);
        return intent.putExtras(extras);
    }

    /**
     * The request code comes from the action string; FLAG_MUTABLE lets the sender fill in the page
     * URL as data, which actionsReachTheClientAndTheApp checks on the sent broadcast.
     */
    PendingIntent broadcast(String action) {
        return PendingIntent.getBroadcast(app, action.hashCode(), new Intent(action), PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Builds a tab with a red toolbar, a 48x48 close icon, a 96x48 action button labelled Share,
     * one menu item titled First and the title shown, then targets CustomTabActivity explicitly
     * with a page URL and the client's session, and runs it through create, start and resume.
     */
    ActivityController<CustomTabActivity> openTab(Client client) {
        Intent intent = new CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.RED).build())
                .setCloseButtonIcon(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))
                .setActionButton(Bitmap.createBitmap(96, 48, Bitmap.Config.ARGB_8888), "Share", broadcast("action"))
                .addMenuItem("First", broadcast("first"))
                .setShowTitle(true)
                .build().intent;
        intent.setData(Uri.parse("https://example.org/tab")).setClass(app, CustomTabActivity.class);
        return Robolectric.buildActivity(CustomTabActivity.class, withSession(intent, client)).setup();
    }

    /**
     * Decodes a Base64 PNG string from the launch options back into a Bitmap so its size can be
     * checked.
     */
    static Bitmap png(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void providerAnswersTheCustomTabsServiceCalls() throws RemoteException {
        // asInterface on a binder from the same process hands back the service's own object, so
        // the calls below run directly, without a parcel.
        CustomTabsProviderService service = Robolectric.buildService(CustomTabsProviderService.class).create().get();
        IBinder binder = service.onBind(new Intent("android.support.customtabs.action.CustomTabsService"));
        ICustomTabsService client = ICustomTabsService.Stub.asInterface(binder);
        assertTrue(client.warmup(0));
        assertTrue(client.newSession(new Client()));
        assertTrue(client.newSessionWithExtras(new Client(), null));
        // Prefetching is declined with false and postMessage answers -1, while warmup and both
        // session calls succeed, the second even with null extras.
        assertFalse(client.mayLaunchUrl(new Client(), Uri.parse("https://example.org"), null, null));
        assertEquals(-1, client.postMessage(new Client(), "hi", null));
        assertNull(client.extraCommand("x", null));
        assertEquals(ICustomTabsService.DESCRIPTOR, binder.getInterfaceDescriptor());
    }

    @Test
    public void sessionIdsLiveAsLongAsTheClientBinder() {
        Client client = new Client();
        // createSessionId links to the client's death; the recorded recipient lets the next lines
        // end the session.
        String id = SessionManager.createSessionId(withSession(new Intent(), client));
        assertSame(client, SessionManager.sessions.get(id));
        client.recipient.binderDied();
        assertNull(SessionManager.sessions.get(id));
        // A client that died before the tab opened: linking to its death fails.
        IBinder dead = (IBinder) java.lang.reflect.Proxy.newProxyInstance(IBinder.class.getClassLoader(),
                new Class<?>[] {IBinder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("linkToDeath")) {
                        throw new RemoteException("dead");
                    }
                    // Every other IBinder method answers null; one with a primitive return type
                    // would throw NullPointerException on unboxing.
                    return null;
                });
        // Comparing counts, not emptiness, shows the failed link adds nothing whatever the map
        // already held.
        int before = SessionManager.sessions.size();
        assertNull(SessionManager.createSessionId(withSession(new Intent(), dead)));
        assertEquals(before, SessionManager.sessions.size());
    }

    @Test
    public void customTabStartsWithTheClientsOptions() {
        Client client = new Client();
        ActivityController<CustomTabActivity> controller = openTab(client);
        CustomTabActivity tab = controller.get();
        // The launch options handed to the React root view carry what the client set in openTab.
        Bundle options = tab.getReactActivityDelegate().getReactRootView().launchOptions;
        assertEquals(tab.launchId, options.getString("launchId"));
        assertEquals("https://example.org/tab", options.getString("url"));
        assertSame(client, SessionManager.sessions.get(options.getString("sessionId")));
        assertEquals(Color.RED, options.getInt("toolbarColor"));
        assertTrue(options.getBoolean("showPageTitle"));
        assertEquals("Share", options.getString("actionDescription"));
        // Icons come back as Base64 PNGs at half their pixel size here: the 48x48 close icon is 24
        // high and the 96x48 action icon becomes 48x24, keeping its aspect ratio.
        assertEquals(24, png(options.getString("closeIconPng")).getHeight());
        Bitmap action = png(options.getString("actionIconPng"));
        assertEquals(48, action.getWidth());
        assertEquals(24, action.getHeight());
        assertEquals(List.of("First"), options.getStringArrayList("menuTitles"));
        // openTab set no share state, so the tab reports the default one.
        assertEquals("default", options.getString("shareState"));
        // The toolbar color also becomes the window background.
        assertEquals(Color.RED, ((ColorDrawable) tab.getWindow().getDecorView().getBackground()).getColor());
        // The tab keeps its menu items and action button in SessionStore under its launchId.
        MenuEntry entry = (MenuEntry) SessionStore.sessions.get(tab.launchId);
        assertEquals(1, entry.menuItems.size());
        assertNotNull(entry.action);
        assertSame(tab, ActivityRegistry.activities.get(tab.launchId));
        // Destroying the tab removes both its ActivityRegistry and SessionStore entries.
        controller.destroy();
        assertNull(ActivityRegistry.activities.get(tab.launchId));
        assertNull(SessionStore.sessions.get(tab.launchId));
    }

    @Test
    public void actionsReachTheClientAndTheApp() {
        CustomTabActivity tab = openTab(new Client()).get();
        CustomTabActionsModule actions = TestSupport.module("NativeCustomTabActions");
        // The broadcast carries the page URL passed here as its data, filled into the mutable
        // PendingIntent.
        actions.fireAction(tab.launchId, "https://example.org/now", new RecordingPromise());
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("action", sent.getAction());
        assertEquals("https://example.org/now", sent.getDataString());
        actions.fireMenuItem(tab.launchId, 0, "https://example.org/now", new RecordingPromise());
        assertEquals("first", shadowOf(app).getBroadcastIntents().get(1).getAction());
        RecordingPromise outOfRange = new RecordingPromise();
        // Index 3 is past the single menu item: no broadcast is sent and the promise is not
        // rejected.
        actions.fireMenuItem(tab.launchId, 3, "https://example.org/now", outOfRange);
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
        assertFalse(outOfRange.rejected());
        // openInApp hands the page to MainActivity with the group id extra and finishes the tab.
        actions.openInApp(tab.launchId, "https://example.org/now", "g7", new RecordingPromise());
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g7", opened.getStringExtra("de.minelio.metagerapp.EXTRA_GROUP_ID"));
        assertTrue(tab.isFinishing());
    }

    @Test
    public void closeFinishesOnlyTheTabOfItsLaunchId() {
        CustomTabActivity tab = openTab(new Client()).get();
        CustomTabActionsModule actions = TestSupport.module("NativeCustomTabActions");
        RecordingPromise stale = new RecordingPromise();
        // An unknown launch id resolves without rejecting and leaves the open tab running.
        actions.close("no-such-tab", stale);
        assertFalse(tab.isFinishing());
        assertFalse(stale.rejected());
        actions.close(tab.launchId, new RecordingPromise());
        assertTrue(tab.isFinishing());
    }

    @Test
    public void navigationEventsReachTheSessionsClient() {
        Client client = new Client();
        String id = openTab(client).get().getReactActivityDelegate().getReactRootView().launchOptions.getString("sessionId");
        CustomTabsSessionModule session = TestSupport.module("NativeCustomTabsSession");
        // Only finished is forwarded, as the Custom Tabs NAVIGATION_FINISHED code 2; reloaded adds
        // no navigation event, and an unknown session id resolves without an error.
        session.reportNavigationEvent(id, "finished", new RecordingPromise());
        session.reportNavigationEvent(id, "reloaded", new RecordingPromise());
        RecordingPromise unknown = new RecordingPromise();
        session.reportNavigationEvent("no-such-session", "started", unknown);
        assertEquals(List.of(2), client.events);
        assertFalse(unknown.rejected());
    }
}

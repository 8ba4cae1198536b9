package de.minelio.metagerapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import de.minelio.metagerapp.browser.CustomTabActivity;

import java.util.TreeSet;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The lines "customtabs ...": another app using this app as its Custom Tabs provider, written as
 * such a client is written with androidx.browser. "customtabs bind" finds the provider and binds
 * its service, "customtabs warmup", "customtabs newSession" and "customtabs mayLaunchUrl URL" print
 * the service's answers, "customtabs open URL [color=#RRGGBB] [title] [action=LABEL] [menu=LABEL
 * ...]" opens a tab (with the client's session, if it has one) through the router and prints its
 * launch options. The broadcasts of the client's pending intents and the navigation events that
 * reach its callback are printed as they arrive.
 */
final class CustomTabsClientApp {
    /** The last tab's ids, for ${launchId} and ${sessionId} in later lines. */
    static String launchId = "";
    static String sessionId = "";

    private static final String CLIENT = "client.customtabs.";
    private static final String[] EVENTS = {"", "NAVIGATION_STARTED", "NAVIGATION_FINISHED", "NAVIGATION_FAILED", "NAVIGATION_ABORTED", "TAB_SHOWN", "TAB_HIDDEN"};

    private static CustomTabsClient client;
    private static CustomTabsSession session;
    private static int requests;

    private static final CustomTabsCallback CALLBACK = new CustomTabsCallback() {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            System.out.println("client navigation event " + navigationEvent + " " + (navigationEvent < EVENTS.length ? EVENTS[navigationEvent] : ""));
        }
    };

    private static final BroadcastReceiver RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("client broadcast " + intent.getAction() + " " + intent.getStringExtra("label") + " " + intent.getDataString());
        }
    };

    static void line(Application app, String line) throws Exception {
        String[] words = line.split("\\s+");
        if (words[1].equals("bind")) {
            bind(app);
        } else if (words[1].equals("open")) {
            open(app, words);
        } else if (client == null || (session == null && words[1].equals("mayLaunchUrl"))) {
            System.out.println(line + " -> " + (client == null ? "not bound" : "no session"));
        } else if (words[1].equals("warmup")) {
            System.out.println(line + " -> " + client.warmup(0));
        } else if (words[1].equals("newSession")) {
            session = client.newSession(CALLBACK);
            System.out.println(line + " -> " + (session != null));
        } else if (words[1].equals("mayLaunchUrl")) {
            System.out.println(line + " -> " + session.mayLaunchUrl(Uri.parse(words[2]), null, null));
        } else {
            System.out.println(line + " -> unknown");
        }
    }

    /** Binds the provider's service as a client does; the device creates the service and hands its binder over. */
    private static void bind(Application app) throws Exception {
        // The default browser, when it provides Custom Tabs.
        String provider = CustomTabsClient.getPackageName(app, null);
        if (provider == null) {
            System.out.println("customtabs bind -> no provider");
            return;
        }
        Intent intent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(provider);
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        Service service = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(provider, info.serviceInfo.name), service.onBind(intent));
        boolean bound = CustomTabsClient.bindCustomTabsService(app, provider, new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient connected) {
                System.out.println("client connected " + name.flattenToShortString());
                client = connected;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                client = null;
            }
        });
        System.out.println("customtabs bind " + provider + " -> " + bound);
        ShadowLooper.idleMainLooper();
    }

    /** Builds the tab's intent as a client does, sends it to this app and prints the tab's launch options. */
    private static void open(Application app, String[] words) throws Exception {
        CustomTabsIntent.Builder builder = session == null ? new CustomTabsIntent.Builder() : new CustomTabsIntent.Builder(session);
        for (int i = 3; i < words.length; i++) {
            String[] option = words[i].split("=", 2);
            switch (option[0]) {
                case "color" -> builder.setDefaultColorSchemeParams(
                        new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor(option[1])).build());
                case "title" -> builder.setShowTitle(true);
                case "action" -> builder.setActionButton(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888), option[1], pending(app, "ACTION_BUTTON", option[1]));
                case "menu" -> builder.addMenuItem(option[1], pending(app, "MENU_ITEM", option[1]));
                default -> System.out.println("customtabs open: no option " + words[i]);
            }
        }
        AppStart.intentFromAnotherApp(app, builder.build().intent.setData(Uri.parse(words[2])).setPackage(app.getPackageName()));
        AppStart.launchStarted(app);
        Activity top = AppStart.top();
        if (top instanceof CustomTabActivity tab) {
            Bundle options = tab.getReactActivityDelegate().getReactRootView().launchOptions;
            launchId = options.getString("launchId", "");
            sessionId = options.getString("sessionId", "");
            System.out.println("customtabs tab " + describe(options));
        }
    }

    /** A pending intent of the client: a broadcast to itself, filled in with the page's URL when sent. */
    private static PendingIntent pending(Application app, String action, String label) {
        if (requests == 0) {
            IntentFilter filter = new IntentFilter(CLIENT + "ACTION_BUTTON");
            filter.addAction(CLIENT + "MENU_ITEM");
            // The page's URL is filled in as the intent's data.
            filter.addDataScheme("http");
            filter.addDataScheme("https");
            app.registerReceiver(RECEIVER, filter, Context.RECEIVER_EXPORTED);
        }
        Intent intent = new Intent(CLIENT + action).setPackage(app.getPackageName()).putExtra("label", label);
        return PendingIntent.getBroadcast(app, ++requests, intent, PendingIntent.FLAG_MUTABLE);
    }

    /** The launch options, colours in hex and icons by their size. */
    private static String describe(Bundle options) {
        StringBuilder out = new StringBuilder();
        for (String key : new TreeSet<>(options.keySet())) {
            Object value = options.get(key);
            if (key.endsWith("Png")) {
                byte[] png = Base64.decode((String) value, Base64.NO_WRAP);
                Bitmap icon = BitmapFactory.decodeByteArray(png, 0, png.length);
                value = "png " + icon.getWidth() + "x" + icon.getHeight();
            } else if (key.endsWith("Color")) {
                value = String.format("#%06X", (Integer) value & 0xFFFFFF);
            }
            out.append(out.length() == 0 ? "{" : ", ").append(key).append('=').append(value);
        }
        return out.append('}').toString();
    }
}

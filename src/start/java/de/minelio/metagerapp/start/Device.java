package de.minelio.metagerapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.speech.RecognizerIntent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

import standin.DomainVerificationService;

/**
 * The device around the app, as a phone on Android 15 has it: the system apps that take what the
 * app starts (chooser, settings screens, package installer, role dialog, document picker, speech
 * recognizer), the browser role, a network with internet and the domain verification service; and
 * the call-file lines that change it: other apps ({@code app}), the network ({@code network}), link handling
 * settings ({@code links}) and an earlier version's preferences ({@code prefs}).
 */
final class Device {
    /** The speech recognizer's screen. */
    static final ComponentName SPEECH = new ComponentName("com.android.speech", "com.android.speech.Main");

    private static NetworkInfo network;

    private Device() {}

    static void setUp(Application app) throws Exception {
        // Starting what nothing on the device takes fails, as on a device.
        shadowOf(app).checkActivities(true);
        // With several handlers and none preferred, the system resolver answers.
        shadowOf(app.getPackageManager()).setShouldShowActivityChooser(true);
        systemApp(app, "android", "android.intent.action.CHOOSER");
        systemApp(app, "com.android.settings", "android.settings.MANAGE_DEFAULT_APPS_SETTINGS",
                "android.settings.APP_OPEN_BY_DEFAULT_SETTINGS package:", "android.settings.APPLICATION_DETAILS_SETTINGS package:");
        systemApp(app, "com.android.packageinstaller", "android.intent.action.INSTALL_PACKAGE content: application/vnd.android.package-archive");
        systemApp(app, app.getPackageManager().getPermissionControllerPackageName(), RoleManager.ACTION_REQUEST_ROLE);
        systemApp(app, "com.android.documentsui", "android.intent.action.VIEW_DOWNLOADS",
                "android.intent.action.OPEN_DOCUMENT OPENABLE */*", "android.intent.action.CREATE_DOCUMENT OPENABLE */*");
        systemApp(app, SPEECH.getPackageName(), RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_BROWSER);
        DomainVerificationService.install();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        network = connectivity.getActiveNetworkInfo();
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** A system app taking each "ACTION [scheme:] [CATEGORY] [type/subtype]" with the default category. */
    private static void systemApp(Application app, String pkg, String... filters) throws Exception {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        packages.addActivityIfNotPresent(component).applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        for (String spec : filters) {
            String[] parts = spec.split(" ");
            IntentFilter filter = new IntentFilter(parts[0]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            for (int i = 1; i < parts.length; i++) {
                if (parts[i].endsWith(":")) {
                    filter.addDataScheme(parts[i].substring(0, parts[i].length() - 1));
                } else if (parts[i].contains("/")) {
                    filter.addDataType(parts[i]);
                } else {
                    filter.addCategory("android.intent.category." + parts[i]);
                }
            }
            packages.addIntentFilterForActivity(component, filter);
        }
    }

    /** A line that changes the device: "app ...", "network ...", "links ..." or "prefs ...". */
    static void line(Application app, String line) throws Exception {
        switch (line.substring(0, line.indexOf(' '))) {
            case "app" -> app(app, line);
            case "network" -> network(app, line);
            case "links" -> links(app, line);
            default -> prefs(app, line);
        }
    }

    /**
     * "app PACKAGE "LABEL" [browser] [customtabs] [link HOST ...] [view TYPE ...]": installs another
     * app, a browser (http(s) links), a Custom Tabs provider, the verified app of a host's https
     * links, or a viewer of files of a MIME type.
     */
    private static void app(Application app, String line) throws Exception {
        Matcher words = Pattern.compile("app (\\S+) \"([^\"]*)\"\\s*(.*)").matcher(line);
        if (!words.matches()) {
            throw new IllegalArgumentException(line);
        }
        String pkg = words.group(1);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        packages.addActivityIfNotPresent(main).nonLocalizedLabel = words.group(2);
        String[] options = words.group(3).split("\\s+");
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals("browser")) {
                packages.addIntentFilterForActivity(main, webFilter(null, "http", "https"));
            } else if (options[i].equals("customtabs")) {
                ComponentName service = new ComponentName(pkg, pkg + ".CustomTabsService");
                packages.addServiceIfNotPresent(service);
                packages.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
            } else if (options[i].equals("link")) {
                IntentFilter filter = webFilter(options[++i], "https");
                packages.addIntentFilterForActivity(main, filter);
                // Verified: the app takes its host's links without a chooser.
                app.getPackageManager().addPreferredActivity(filter, IntentFilter.MATCH_CATEGORY_HOST, null, main);
            } else if (options[i].equals("view")) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW, options[++i]);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                packages.addIntentFilterForActivity(main, filter);
            }
        }
    }

    private static IntentFilter webFilter(String host, String... schemes) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        if (host != null) {
            filter.addDataAuthority(host, null);
        }
        return filter;
    }

    /** "network off" or "network on": the device loses or regains its network. */
    private static void network(Application app, String line) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(line.endsWith("off") ? null : network);
    }

    /** "links off" or "links on": the user's "Open supported links" switch for the app, as Settings sets it. */
    private static void links(Application app, String line) throws Exception {
        app.getSystemService(DomainVerificationManager.class).setDomainVerificationLinkHandlingAllowed(app.getPackageName(), line.endsWith("on"));
    }

    /**
     * "prefs FILE key=value ...": puts values into a preferences file, as an earlier version left
     * them; a whole number is stored as a long, a decimal one as a float, anything else as a string.
     */
    private static void prefs(Application app, String line) {
        String[] words = line.split("\\s+", 3);
        SharedPreferences.Editor editor = app.getSharedPreferences(words[1], 0).edit();
        for (String part : words.length < 3 ? new String[0] : words[2].split("\\s+(?=[\\w.]+=)")) {
            int eq = part.indexOf('=');
            String key = part.substring(0, eq);
            String value = part.substring(eq + 1).strip();
            if (value.matches("-?\\d+")) {
                editor.putLong(key, Long.parseLong(value));
            } else if (value.matches("-?\\d*\\.\\d+")) {
                editor.putFloat(key, Float.parseFloat(value));
            } else {
                editor.putString(key, value);
            }
        }
        editor.commit();
    }
}

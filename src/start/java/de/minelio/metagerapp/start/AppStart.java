package de.minelio.metagerapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.update.AppExecutors;

import com.facebook.react.JavaScriptSide;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.reactnativecommunity.webview.RNCWebViewManager;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.AndroidKeyStoreProvider;
import standin.LocalFileServer;
import standin.ShadowEngineWebView;

/**
 * Starts the app on Robolectric and plays the part of its absent JavaScript. Not a test.
 *
 * <p>System properties: {@code start.intent} the launch intent ("ACTION [uri] [key=value ...]",
 * ACTION one of MAIN, VIEW, WEB_SEARCH, COMPOSE or a full action name); {@code start.calls} a call
 * file, one call a line: {@code NativeModuleName.method} and its arguments as comma-separated JSON
 * values, as in a JavaScript call (the promise is the module's own), or {@code tab TAB_ID URL} to
 * open a web view tab as the JavaScript side renders one, {@code work} to run every enqueued work
 * request as on a connected device, {@code relaunch} to open the app again from the launcher,
 * {@code click positive} or {@code click negative} to press a button of the showing dialog,
 * {@code intent ACTION [uri] [key=value ...]} for an intent from another app (to this app's activity
 * that takes it), {@code answer ok [FILE, URI or words]} or {@code answer cancel} to answer the latest
 * screen the app started for a result, {@code press TAB_ID URL} to long-press the link to URL on the
 * tab's page ({@code press TAB_ID -} off any link), {@code customtabs ...} for a Custom Tabs client app
 * (CustomTabsClientApp; {@code ${launchId}} and {@code ${sessionId}} name its last tab),
 * {@code home} to leave the app for the home screen, {@code widget} to place the app's widget as
 * the launcher does, {@code widget search} or {@code widget voice} to press its button,
 * {@code recognizer off} to remove the speech recognizer from the device,
 * {@code app PACKAGE "LABEL" [browser] [customtabs] [link HOST]} to install another app,
 * {@code network off} or {@code network on} to switch the network, {@code links off} or
 * {@code links on} to switch the app's link handling in the settings, {@code prefs FILE key=value ...}
 * to put an earlier version's values into a preferences file (see {@link Device}); '#' starts a
 * comment; after each line, the activities the app started and those that finished are printed,
 * and this app's own are launched as the device launches them, and a change of the showing window's
 * secure or keep-screen-on flag, a toast and the widget drawn anew are printed; each React root's
 * launch options are printed as it starts; while a promise is awaited the main looper's clock
 * follows real time;
 * {@code start.serve} a folder served on loopback as the release server and the model mirror
 * (its address replaces {@code ${server}} in the call file and in a copy of the folder's files);
 * {@code start.png} where the screen goes (default screen.png). The device's media store
 * ({@link DeviceMediaStore}) keeps each picture as a file and prints where it went.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        LocalFileServer server = null;
        Path copy = Files.createTempDirectory("start-serve");
        String serve = System.getProperty("start.serve", "");
        if (!serve.isEmpty()) {
            server = new LocalFileServer(copy);
            copyNamingServer(Path.of(serve), copy, server.baseUrl());
            pointServersAt(server.baseUrl());
            System.out.println("serving " + serve + " at " + server.baseUrl());
        }
        JavaScriptSide.listener = (name, payload) -> System.out.println("event " + name + " " + payload);
        // What the device and the merged library manifests provide: the key store, WorkManager's
        // start-up (its work run by the line "work"; workers on a thread of their own, as on a
        // device, since some wait for the main thread) and the signers of the apps and archives.
        Application app = RuntimeEnvironment.getApplication();
        AndroidKeyStoreProvider.install();
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(new SynchronousExecutor()).build());
        signUpdateLikeTheApp(app);
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        Device.setUp(app);

        deliver(launchIntent(System.getProperty("start.intent", "MAIN")).setClassName(app, MainActivity.class.getName()));
        ReactContext context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();

        String calls = System.getProperty("start.calls", "");
        Map<String, View> tabs = new HashMap<>();
        if (!calls.isEmpty()) {
            for (String line : Files.readAllLines(Path.of(calls))) {
                line = line.strip().replace("${server}", server == null ? "" : server.baseUrl())
                        .replace("${launchId}", CustomTabsClientApp.launchId).replace("${sessionId}", CustomTabsClientApp.sessionId);
                int flags = top().getWindow().getAttributes().flags;
                Toast toast = ShadowToast.getLatestToast();
                if (line.startsWith("tab ")) {
                    // A tab as the JavaScript side renders one: "tab TAB_ID URL".
                    String[] tab = line.split("\\s+");
                    System.out.println("open tab " + tab[1] + " " + tab[2]);
                    tabs.put(tab[1], RNCWebViewManager.openTab(top(), tab[1], tab[2]));
                    ShadowLooper.idleMainLooper();
                } else if (line.startsWith("press ")) {
                    // A long press in a tab: "press TAB_ID URL" on the link to URL, "press TAB_ID -" off any link.
                    String[] press = line.split("\\s+");
                    View tab = tabs.get(press[1]);
                    System.out.println(line + " -> " + (tab == null ? "no such tab" : ((ShadowEngineWebView) Shadow.extract(tab))
                            .longPress(press[2].equals("-") ? null : press[2]) ? "taken by the app" : "left to the web view"));
                    ShadowLooper.idleMainLooper();
                } else if (line.equals("work")) {
                    runWork(app);
                } else if (line.equals("relaunch")) {
                    // The user opening the app again from the launcher.
                    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity.class.getName());
                    System.out.println("relaunch " + launcher);
                    launched.add(Robolectric.buildActivity(MainActivity.class, launcher).setup());
                } else if (line.startsWith("click ")) {
                    click(line);
                } else if (line.startsWith("intent ")) {
                    intentFromAnotherApp(app, launchIntent(line.substring(7)));
                } else if (line.startsWith("answer ")) {
                    answer(app, line);
                } else if (line.startsWith("customtabs ")) {
                    CustomTabsClientApp.line(app, line);
                } else if (line.equals("home")) {
                    home();
                } else if (line.startsWith("widget")) {
                    WidgetHost.line(app, line);
                } else if (line.equals("recognizer off")) {
                    // A device without a speech recognizer: starting it fails, as any start no app takes.
                    System.out.println("recognizer off: " + shadowOf(app.getPackageManager()).removeActivity(Device.SPEECH));
                } else if (line.matches("(app|network|links|prefs) .*")) {
                    System.out.println(line);
                    Device.line(app, line);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    call(context, line);
                }
                launchStarted(app);
                printShown(app, flags, toast);
            }
        }
        ShadowLooper.idleMainLooper();

        String png = System.getProperty("start.png", "screen.png");
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + Path.of(png).toAbsolutePath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
        if (server != null) {
            server.close();
        }
        try (Stream<Path> files = Files.walk(copy)) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    /** The activities the start launched, in order; the last one not finishing is on top. */
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    /** The launched activities that finished, printed once each. */
    private static final Set<Activity> finished = new HashSet<>();

    /** The start of a call whose promise waits for an answer ("answer" line), or null. */
    private static CountDownLatch awaitingAnswer;

    static Activity top() {
        for (int i = launched.size() - 1; i > 0; i--) {
            if (!launched.get(i).get().isFinishing()) {
                return launched.get(i).get();
            }
        }
        return launched.get(0).get();
    }

    /** Prints each activity the app started; one of this app's own is launched as the device launches it. */
    static void launchStarted(Application app) throws Exception {
        // What the line posted to the main thread (broadcasts, callbacks) runs first.
        ShadowLooper.idleMainLooper();
        Intent started;
        do {
            for (ActivityController<? extends Activity> controller : launched) {
                if (controller.get().isFinishing() && finished.add(controller.get())) {
                    System.out.println("finished " + controller.get().getComponentName().flattenToShortString());
                }
            }
            started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                System.out.println("started " + started.toInsecureString());
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                    deliver(started);
                }
            }
        } while (started != null);
    }

    /** The user leaving the app for the home screen: its activities in view are paused and stopped. */
    private static void home() {
        for (ActivityController<? extends Activity> controller : launched) {
            Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get());
            if (!controller.get().isFinishing() && (stage == Stage.RESUMED || stage == Stage.PAUSED)) {
                System.out.println("home: " + controller.get().getLocalClassName() + " paused and stopped");
                if (stage == Stage.RESUMED) {
                    controller.pause();
                }
                controller.stop();
            }
        }
    }

    /** Prints a change of the showing window's secure or keep-screen-on flag, a new toast, the widget drawn anew. */
    private static void printShown(Application app, int flagsBefore, Toast toastBefore) throws Exception {
        ShadowLooper.idleMainLooper();
        int flags = top().getWindow().getAttributes().flags;
        if (((flags ^ flagsBefore) & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            System.out.println("window secure " + ((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0 ? "on" : "off"));
        }
        if (((flags ^ flagsBefore) & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
            System.out.println("window keep screen on " + ((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0 ? "on" : "off"));
        }
        if (ShadowToast.getLatestToast() != toastBefore) {
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        }
        WidgetHost.printDrawn(app);
    }

    /** Launches an activity of this app; a running MainActivity (singleTask) gets the intent as a new intent. */
    private static void deliver(Intent intent) throws Exception {
        boolean main = intent.getComponent().getClassName().equals(MainActivity.class.getName());
        for (int i = launched.size() - 1; main && i >= 0; i--) {
            Activity running = launched.get(i).get();
            if (running instanceof MainActivity && !running.isFinishing()) {
                System.out.println("new intent " + intent);
                launched.get(i).newIntent(intent);
                if (ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(running) == Stage.STOPPED) {
                    // Brought back from the background.
                    launched.get(i).restart().resume();
                }
                return;
            }
        }
        System.out.println("launch " + intent);
        launched.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    }

    /** An intent that another app sends ("intent ACTION [uri] [key=value ...]", "customtabs open"): the device hands it to this app's activity that takes it. */
    static void intentFromAnotherApp(Application app, Intent intent) throws Exception {
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (info.activityInfo.packageName.equals(app.getPackageName())) {
                deliver(intent.setClassName(app, info.activityInfo.name));
                return;
            }
        }
        System.out.println("intent " + intent + " -> no activity of this app takes it");
    }

    /**
     * Answers the latest activity the app started for a result ("answer ok [FILE, URI or words]",
     * "answer cancel") as that screen would: a document picker gives the file the user names, the
     * role request leaves the app holding the role, the speech recognizer gives the words spoken.
     */
    private static void answer(Application app, String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        ShadowActivity requester = shadowOf(top());
        IntentForResult asked;
        do {
            // Robolectric lists plain starts there too, with request code -1.
            asked = requester.getNextStartedActivityForResult();
        } while (asked != null && asked.requestCode < 0);
        if (asked == null) {
            System.out.println(line + " -> nothing asked");
            return;
        }
        boolean ok = words[1].equals("ok");
        String given = words.length > 2 ? words[2] : "";
        Intent data = null;
        if (ok && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(asked.intent.getAction())) {
            data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(given)));
        } else if (ok && RoleManager.ACTION_REQUEST_ROLE.equals(asked.intent.getAction())) {
            shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(asked.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
        } else if (ok && !given.isEmpty()) {
            Uri uri = Uri.parse(given);
            data = new Intent().setData(uri.getScheme() != null ? uri : Uri.fromFile(new File(given).getAbsoluteFile()));
        }
        System.out.println(line + " -> " + asked.intent + (data == null ? "" : " answered " + data));
        requester.receiveResult(asked.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        if (awaitingAnswer != null) {
            awaitSettled(awaitingAnswer, words[0]);
            awaitingAnswer = null;
        }
    }

    /** Points each base-URL setting of the app at the local server. */
    private static void pointServersAt(String baseUrl) {
        System.setProperty("metagerapp.releases.baseUrl", baseUrl);
        System.setProperty("metagerapp.models.baseUrl", baseUrl);
    }

    /** Copies a served folder, each file's ${server} replaced by the server's address. */
    private static void copyNamingServer(Path from, Path to, String baseUrl) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                Path target = to.resolve(from.relativize(file).toString());
                Files.createDirectories(target.getParent());
                // ISO-8859-1 keeps every byte, so files without ${server} are copied unchanged.
                Files.write(target, new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1)
                        .replace("${server}", baseUrl).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    /**
     * The device's reading of signers, held by Robolectric's package manager: the app carries a
     * stand-in certificate, and the APK the app downloads (the fixed path of
     * UpdateChecker.download) is declared signed by the same one, as a genuine release is.
     */
    private static void signUpdateLikeTheApp(Application app) {
        SigningInfo certificate = new SigningInfo();
        shadowOf(certificate).setSignatures(new Signature[] {new Signature("release certificate".getBytes(StandardCharsets.UTF_8))});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = certificate;
        PackageInfo update = new PackageInfo();
        update.packageName = app.getPackageName();
        update.signingInfo = certificate;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(new File(new File(app.getCacheDir(), "updates"), "update.apk").getAbsolutePath(), update);
    }

    /** Runs every enqueued work request now, its constraints and delays met, and prints how each ends. */
    private static void runWork(Application app) throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        for (WorkInfo work : workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
            driver.setAllConstraintsMet(work.getId());
            driver.setInitialDelayMet(work.getId());
            if (work.getPeriodicityInfo() != null) {
                driver.setPeriodDelayMet(work.getId());
            }
            WorkInfo.State state;
            while ((state = workManager.getWorkInfoById(work.getId()).get().getState()) == WorkInfo.State.RUNNING) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            System.out.println("work " + String.join(" ", work.getTags()) + " -> " + state);
        }
    }

    /** Presses a button of the showing dialog ("click positive" or "click negative"), then waits for the work it starts. */
    private static void click(String line) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            System.out.println(line + " -> no dialog");
            return;
        }
        System.out.println(line);
        ((AlertDialog) dialog).getButton(line.endsWith("positive") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The install path downloads on the self-update thread, then posts the install to the main thread.
        AppExecutors.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private static Intent launchIntent(String spec) {
        String[] parts = spec.trim().split("\\s+");
        String action = switch (parts[0]) {
            case "MAIN" -> Intent.ACTION_MAIN;
            case "VIEW" -> Intent.ACTION_VIEW;
            case "WEB_SEARCH" -> Intent.ACTION_WEB_SEARCH;
            case "COMPOSE" -> "de.minelio.metagerapp.action.COMPOSE";
            default -> parts[0];
        };
        Intent intent = new Intent(action);
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0 && !parts[i].contains("://")) {
                intent.putExtra(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            } else {
                intent.setData(Uri.parse(parts[i]));
            }
        }
        return intent;
    }

    /** Calls one module method as JavaScript would, and prints how its promise settles. */
    private static void call(ReactContext context, String line) throws Exception {
        int space = line.indexOf(' ');
        String target = space < 0 ? line : line.substring(0, space);
        JSONArray json = new JSONArray("[" + (space < 0 ? "" : line.substring(space + 1)) + "]");
        String moduleName = target.substring(0, target.indexOf('.'));
        String methodName = target.substring(target.indexOf('.') + 1);
        NativeModule module = context.getNativeModule(moduleName);
        if (module == null) {
            System.out.println(target + " -> no such module");
            return;
        }
        Method method = null;
        for (Method candidate : module.getClass().getMethods()) {
            if (candidate.getName().equals(methodName) && isReactMethod(candidate)) {
                method = candidate;
            }
        }
        if (method == null) {
            System.out.println(target + " -> no such method");
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        CountDownLatch settled = new CountDownLatch(1);
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Promise.class) {
                args[i] = new PrintingPromise(target, settled);
            } else {
                args[i] = convert(json.isNull(i) ? null : json.get(i), types[i]);
            }
        }
        System.out.println("call " + line);
        ShadowActivity shown = shadowOf(top());
        IntentForResult askedBefore = shown.peekNextStartedActivityForResult();
        method.invoke(module, args);
        boolean hasPromise = types.length > 0 && types[types.length - 1] == Promise.class;
        IntentForResult asked = shown.peekNextStartedActivityForResult();
        if (!hasPromise) {
            ShadowLooper.idleMainLooper();
            System.out.println(target + " -> done");
        } else if (settled.getCount() > 0 && asked != askedBefore && asked.requestCode >= 0) {
            // The promise settles when the started screen answers (an "answer" line).
            System.out.println(target + " -> waiting for an answer");
            awaitingAnswer = settled;
        } else {
            awaitSettled(settled, target);
        }
    }

    /** Runs the main looper, its clock following real time, until the promise settles, at most 30 s. */
    private static void awaitSettled(CountDownLatch settled, String target) throws InterruptedException {
        long start = System.currentTimeMillis();
        long followed = start;
        while (!settled.await(10, TimeUnit.MILLISECONDS)) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - followed));
            followed = now;
            if (now - start > 30_000) {
                System.out.println(target + " -> still pending after 30 s");
                return;
            }
        }
    }

    /** Whether this method, or the spec method it implements, is marked for JavaScript. */
    private static boolean isReactMethod(Method method) {
        for (Class<?> type = method.getDeclaringClass(); type != null; type = type.getSuperclass()) {
            try {
                if (type.getDeclaredMethod(method.getName(), method.getParameterTypes()).isAnnotationPresent(ReactMethod.class)) {
                    return true;
                }
            } catch (NoSuchMethodException e) {
                // not declared at this level
            }
        }
        return false;
    }

    private static Object convert(Object value, Class<?> type) throws Exception {
        if (value == null) {
            return null;
        } else if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        } else if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        } else if (type == ReadableMap.class) {
            return JavaOnlyMap.from(plain((JSONObject) value));
        } else if (type == ReadableArray.class) {
            return JavaOnlyArray.from(plain((JSONArray) value));
        }
        return value;
    }

    private static Map<String, Object> plain(JSONObject object) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plainValue(object.get(key)));
        }
        return map;
    }

    private static List<Object> plain(JSONArray array) throws Exception {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(plainValue(array.get(i)));
        }
        return list;
    }

    private static Object plainValue(Object value) throws Exception {
        if (value instanceof JSONObject) {
            return plain((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return plain((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static final class PrintingPromise implements Promise {
        private final String target;
        private final CountDownLatch settled;

        PrintingPromise(String target, CountDownLatch settled) {
            this.target = target;
            this.settled = settled;
        }

        @Override
        public void resolve(Object value) {
            System.out.println(target + " -> resolved " + value);
            settled.countDown();
        }

        @Override
        public void reject(String code, String message) {
            reject(code, message, null);
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            System.out.println(target + " -> rejected " + code + ": " + message);
            settled.countDown();
        }

        @Override
        public void reject(String code, Throwable throwable) {
            reject(code, throwable.getMessage(), throwable);
        }
    }
}

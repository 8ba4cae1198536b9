package de.minelio.metagerapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.AndroidKeyStoreProvider;
import standin.LocalFileServer;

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
 * {@code app PACKAGE "LABEL" [browser] [customtabs] [link HOST]} to install another app,
 * {@code network off} or {@code network on} to switch the network, {@code links off} or
 * {@code links on} to switch the app's link handling in the settings, {@code prefs FILE key=value ...}
 * to put an earlier version's values into a preferences file (see {@link Device}); '#' starts a
 * comment; after each line, the activities the app started are printed;
 * {@code start.serve} a folder served on loopback as the release server and the model mirror
 * (its address replaces {@code ${server}} in the call file and in a copy of the folder's files);
 * {@code start.png} where the screen goes (default screen.png).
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
        Device.setUp(app);

        Intent intent = launchIntent(System.getProperty("start.intent", "MAIN"));
        System.out.println("launch " + intent);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ReactContext context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();

        String calls = System.getProperty("start.calls", "");
        if (!calls.isEmpty()) {
            for (String line : Files.readAllLines(Path.of(calls))) {
                line = line.strip().replace("${server}", server == null ? "" : server.baseUrl());
                if (line.startsWith("tab ")) {
                    // A tab as the JavaScript side renders one: "tab TAB_ID URL".
                    String[] tab = line.split("\\s+");
                    System.out.println("open tab " + tab[1] + " " + tab[2]);
                    RNCWebViewManager.openTab(activity, tab[1], tab[2]);
                    ShadowLooper.idleMainLooper();
                } else if (line.equals("work")) {
                    runWork(app);
                } else if (line.equals("relaunch")) {
                    // The user opening the app again from the launcher.
                    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity.class.getName());
                    System.out.println("relaunch " + launcher);
                    activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
                } else if (line.startsWith("click ")) {
                    click(line);
                } else if (line.startsWith("app ")) {
                    System.out.println(line);
                    Device.app(app, line);
                } else if (line.startsWith("network ")) {
                    System.out.println(line);
                    Device.network(app, line);
                } else if (line.startsWith("links ")) {
                    System.out.println(line);
                    Device.links(app, line);
                } else if (line.startsWith("prefs ")) {
                    System.out.println(line);
                    Device.prefs(app, line);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    call(context, line);
                }
                for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                    System.out.println("started " + started);
                }
            }
        }
        ShadowLooper.idleMainLooper();

        String png = System.getProperty("start.png", "screen.png");
        View root = activity.getWindow().getDecorView();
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
        Intent intent = new Intent(action).setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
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
        method.invoke(module, args);
        boolean hasPromise = types.length > 0 && types[types.length - 1] == Promise.class;
        long end = System.currentTimeMillis() + 30_000;
        while (hasPromise && !settled.await(10, TimeUnit.MILLISECONDS)) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) {
                System.out.println(target + " -> still pending after 30 s");
                return;
            }
        }
        if (!hasPromise) {
            ShadowLooper.idleMainLooper();
            System.out.println(target + " -> done");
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

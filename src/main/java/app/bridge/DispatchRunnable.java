package app.bridge;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.provider.FontsContractCompat;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.uimanager.d0_2;
import com.facebook.react.uimanager.e0_2;
import com.swmansion.reanimated.Utils;
import com.swmansion.worklets.AndroidUIScheduler;

import A2.l_2;
import A2.m_2;

import app.browser.MenuEntry;
import app.browser.SessionManager;
import app.browser.SessionStore;
import app.launch.AppCallback;
import app.launch.ExternalLaunch;
import app.launch.LaunchDelegate;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.browser.CustomTabActivity;
import de.minelio.metagerapp.browser.CustomTabIcons;

import io.sentry.IScopes;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.ANRWatchDog;
import io.sentry.android.core.LifecycleWatcher;
import io.sentry.android.core.N_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import k0.A_2;

import okhttp3.internal.connection.RealCall;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small tasks against {@code target}, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable{

    /**
     * kind picks the branch in run(), and target is cast there to the type that branch expects. A
     * kind paired with the wrong target type fails with a ClassCastException when run() executes,
     * not here.
     */
    public DispatchRunnable(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    /**
     * This always selects kind 23. The second argument is ignored and is not stored.
     */
    public DispatchRunnable(ANRWatchDog anrWatchDog, androidx.core.view.h unused){
        this.kind = 23;
        this.target = anrWatchDog;
    }

    /** Fetches the emoji font, builds its metadata and reports the result to the pending load callback. */
    private void loadEmojiFont() {
        androidx.emoji2.text.s_2 loader = (androidx.emoji2.text.s_2) this.target;
        // The early return happens under the same lock as the later callback reads, so no font is
        // fetched when no callback is pending.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.getResultCode();
            if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.lock) {
                }
            }
            // Any result but OK, including FONT_UNAVAILABLE, throws here and ends in the catch
            // block, which reports it to the pending callback.
            if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            l1.a_2 metadataRepo;
            try {
                // The trace sections nest: this one is closed at the outer finally, and each inner
                // one has its own finally. The begin and end calls stay balanced even when a step
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{fontInfo};
                Trace.beginSection(n3.i_2.A("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = x.d_2.a.h(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer byteBuffer = A_2.v(loader.context, fontInfo.getUri());
                // Both the typeface and the mapped buffer are required. Either one being null is
                // turned into a failure that reaches the callback.
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new l1.a_2(typeface, Y2.a_2.A(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading. If it was cleared, the result is dropped.
            synchronized (loader.lock) {
                emoji.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // loader.cleanUp() runs on both the success path and the failure path.
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                emoji.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public void run(){
        // Kinds 0 to 28 except 11, 24 and 27 have their own cases; any other falls to the default.
        switch (this.kind) {
            case 0:
                m_2 invokeGuard = (m_2) this.target;
                // getClass() throws a NullPointerException on a null target before the thread
                // assertion and the write.
                invokeGuard.getClass();
                // This must stay before the write: calling from a thread other than the UI thread
                // throws here.
                UiThreadUtil.assertOnUiThread();
                invokeGuard.h_2.b = true;
                return;
            case 1:
                l_2 frameScheduler = (l_2) this.target;
                // Only a run that finds the flag false registers the callback. The flag is set
                // before the registration, so it stays true even when the exception below is
                // thrown.
                if (!frameScheduler.frameCallbackPosted) {
                    frameScheduler.frameCallbackPosted = true;
                    ReactChoreographer choreographer = ReactChoreographer.instance;
                    if (choreographer == null){
                        throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                    }
                    choreographer.postFrameCallback(ReactChoreographer.CallbackType.TIMERS_EVENTS, frameScheduler.c.h_2);
                    return;
                }
                return;
            case 2:
                LaunchDelegate launchDelegate = (LaunchDelegate) this.target;
                Bundle launchOptions;
                // Variant 0 builds launch options for MainActivity. Every other variant treats the
                // host as a CustomTabActivity.
                switch (launchDelegate.variant) {
                    case 0:
                        Activity activity = (MainActivity) launchDelegate.hostActivity;
                        ExternalLaunch externalLaunch = ExternalLaunch.fromIntent(activity.getIntent());
                        AppCallback appCallback = AppCallback.fromIntent(activity.getIntent());
                        Bundle mainOptions = new Bundle();
                        mainOptions.putString("baseUrl", "");
                        mainOptions.putString("appVersion", "6.20.0");
                        // The external and app-callback keys are present only when the intent
                        // carried them. The optional ids are added only when they are non-null, so
                        // readers must treat a missing key as unset.
                        if (externalLaunch != null) {
                            mainOptions.putString("externalKind", externalLaunch.kind);
                            mainOptions.putString("externalValue", externalLaunch.value);
                            String externalSessionId = externalLaunch.sessionId;
                            if (externalSessionId != null) {
                                mainOptions.putString("externalSessionId", externalSessionId);
                            }
                            String externalGroupId = externalLaunch.groupId;
                            if (externalGroupId != null) {
                                mainOptions.putString("externalGroupId", externalGroupId);
                            }
                        }
                        if (appCallback != null) {
                            mainOptions.putString("appCallbackKey", appCallback.key);
                            String callbackFlow = appCallback.flow;
                            if (callbackFlow != null) {
                                mainOptions.putString("appCallbackFlow", callbackFlow);
                            }
                        }
                        mainOptions.putBoolean("debugBuild", false);
                        mainOptions.putString("callbackVariant", "manual");
                        mainOptions.putString("appCallbackHost", "search.example");
                        launchOptions = mainOptions;
                        break;
                    default:
                        CustomTabActivity customTabActivity = (CustomTabActivity) launchDelegate.hostActivity;
                        Intent intent = customTabActivity.getIntent();
                        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                        String launchId = customTabActivity.launchId;
                        Intrinsics.checkNotNullParameter(launchId, "launchId");
                        // The system scheme follows the device setting: a device in night mode
                        // gives the dark scheme and any other the light one.
                        int colorScheme = intent.getIntExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", CustomTabsIntent.COLOR_SCHEME_SYSTEM);
                        if (colorScheme == CustomTabsIntent.COLOR_SCHEME_SYSTEM) {
                            Resources resources = customTabActivity.getResources();
                            colorScheme = CustomTabsIntent.COLOR_SCHEME_LIGHT;
                            if ((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                                colorScheme = CustomTabsIntent.COLOR_SCHEME_DARK;
                            }
                        }
                        CustomTabColorSchemeParams colorParams = CustomTabsIntent.getColorSchemeParams(intent, colorScheme);
                        Bundle actionButtonBundle = intent.getBundleExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE");
                        PendingIntent pendingIntent = null;
                        int sdkInt = Build.VERSION.SDK_INT;
                        PendingIntent actionPendingIntent = actionButtonBundle != null
                                ? (PendingIntent) (sdkInt >= Build.VERSION_CODES.TIRAMISU ? actionButtonBundle.getParcelable("android.support.customtabs.customaction.PENDING_INTENT", PendingIntent.class)
                                : actionButtonBundle.getParcelable("android.support.customtabs.customaction.PENDING_INTENT"))
                                : null;
                        ArrayList<Bundle> menuItemsExtra = sdkInt >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS", Bundle.class) : intent.getParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS");
                        // When the menu extra is missing, a fallback iterable is used instead, so
                        // both loops below run without null checks.
                        Iterable menuItems = menuItemsExtra != null ? CollectionsKt.take(menuItemsExtra, 5) : null;
                        if (menuItems == null) {
                            menuItems = CollectionsKt.emptyList();
                        }
                        // Only items with a PendingIntent are kept. The titles below are filtered
                        // by the same test, so menuTitles at index i matches menuIntents at index
                        // i.
                        ArrayList menuIntents = new ArrayList();
                        Iterator it = menuItems.iterator();
                        while (it.hasNext()) {
                            Bundle menuItem = (Bundle) it.next();
                            PendingIntent itemIntent = (PendingIntent) (sdkInt >= Build.VERSION_CODES.TIRAMISU ? menuItem.getParcelable("android.support.customtabs.customaction.PENDING_INTENT", PendingIntent.class)
                                    : menuItem.getParcelable("android.support.customtabs.customaction.PENDING_INTENT"));
                            if (itemIntent != null) {
                                menuIntents.add(itemIntent);
                            }
                        }
                        // The action button is only kept when it also has an icon.
                        Bitmap actionIcon = actionPendingIntent == null ? null : actionButtonBundle != null
                                ? (Bitmap) (sdkInt >= Build.VERSION_CODES.TIRAMISU ? actionButtonBundle.getParcelable("android.support.customtabs.customaction.ICON", Bitmap.class)
                                : actionButtonBundle.getParcelable("android.support.customtabs.customaction.ICON"))
                                : null;
                        if (actionIcon != null){
                            pendingIntent = actionPendingIntent;
                        }
                        MenuEntry menuEntry = new MenuEntry(pendingIntent, menuIntents);
                        SessionStore.sessions.put(launchId, menuEntry);
                        Bundle tabOptions = new Bundle();
                        tabOptions.putString("launchId", launchId);
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            tabOptions.putString("url", dataString);
                        }
                        String sessionId = SessionManager.createSessionId(intent);
                        if (sessionId != null) {
                            tabOptions.putString("sessionId", sessionId);
                        }
                        // toolbarColor is written only when a color was resolved. A missing key
                        // means no custom color.
                        if (colorParams.toolbarColor != null) {
                            tabOptions.putInt("toolbarColor", colorParams.toolbarColor.intValue());
                        }
                        // Only SHOW_PAGE_TITLE shows the title. An absent extra reads as NO_TITLE and
                        // hides it.
                        boolean showPageTitle = intent.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", CustomTabsIntent.NO_TITLE) == CustomTabsIntent.SHOW_PAGE_TITLE;
                        tabOptions.putBoolean("showPageTitle", showPageTitle);
                        Bitmap closeIcon = (Bitmap) (sdkInt >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", Bitmap.class)
                                : intent.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON"));
                        if (closeIcon != null) {
                            Bitmap scaledCloseIcon = CustomTabIcons.scaleToActionIconSize(closeIcon);
                            ByteArrayOutputStream closeIconStream = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            scaledCloseIcon.compress(Bitmap.CompressFormat.PNG, 100, closeIconStream);
                            // NO_WRAP keeps line breaks out of the encoded string.
                            String closeIconPng = Base64.encodeToString(closeIconStream.toByteArray(), Base64.NO_WRAP);
                            Intrinsics.checkNotNullExpressionValue(closeIconPng, "encodeToString(...)");
                            tabOptions.putString("closeIconPng", closeIconPng);
                        }
                        // This icon is encoded whenever it exists, even without an action
                        // PendingIntent. The MenuEntry above keeps the intent only when both are
                        // present.
                        Bitmap actionIconBitmap = actionButtonBundle != null
                                ? (Bitmap) (sdkInt >= Build.VERSION_CODES.TIRAMISU ? actionButtonBundle.getParcelable("android.support.customtabs.customaction.ICON", Bitmap.class)
                                : actionButtonBundle.getParcelable("android.support.customtabs.customaction.ICON"))
                                : null;
                        if (actionIconBitmap != null) {
                            Bitmap scaledActionIcon = CustomTabIcons.scaleToActionIconSize(actionIconBitmap);
                            ByteArrayOutputStream actionIconStream = new ByteArrayOutputStream();
                            scaledActionIcon.compress(Bitmap.CompressFormat.PNG, 100, actionIconStream);
                            String actionIconPng = Base64.encodeToString(actionIconStream.toByteArray(), Base64.NO_WRAP);
                            Intrinsics.checkNotNullExpressionValue(actionIconPng, "encodeToString(...)");
                            tabOptions.putString("actionIconPng", actionIconPng);
                            // A missing description becomes "", so actionDescription is always set
                            // whenever actionIconPng is.
                            String description = actionButtonBundle != null ? actionButtonBundle.getString("android.support.customtabs.customaction.DESCRIPTION") : "";
                            tabOptions.putString("actionDescription", description != null ? description : "");
                            tabOptions.putBoolean("tintActionButton", intent.getBooleanExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", false));
                        }
                        ArrayList actionableItems = new ArrayList();
                        Iterator itemIterator = menuItems.iterator();
                        while (itemIterator.hasNext()) {
                            Object next = itemIterator.next();
                            Bundle menuBundle = (Bundle) next;
                            Parcelable itemPendingIntent = sdkInt >= Build.VERSION_CODES.TIRAMISU ? menuBundle.getParcelable("android.support.customtabs.customaction.PENDING_INTENT", PendingIntent.class)
                                    : menuBundle.getParcelable("android.support.customtabs.customaction.PENDING_INTENT");
                            if (itemPendingIntent != null) {
                                actionableItems.add(next);
                            }
                        }
                        ArrayList menuTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(actionableItems, 10));
                        Iterator titleIterator = actionableItems.iterator();
                        while (titleIterator.hasNext()) {
                            String title = ((Bundle) titleIterator.next()).getString("android.support.customtabs.customaction.MENU_ITEM_TITLE");
                            // A missing title becomes "", so the list holds exactly one entry per
                            // actionable item.
                            if (title == null) {
                                title = "";
                            }
                            menuTitles.add(title);
                        }
                        tabOptions.putStringArrayList("menuTitles", new ArrayList(menuTitles));
                        int shareStateExtra = intent.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", CustomTabsIntent.SHARE_STATE_DEFAULT);
                        // Otherwise the legacy share menu flag decides.
                        String shareState = "on";
                        if (shareStateExtra != CustomTabsIntent.SHARE_STATE_ON) {
                            if (shareStateExtra == CustomTabsIntent.SHARE_STATE_OFF) {
                                shareState = "off";
                            } else if (!intent.getBooleanExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)) {
                                shareState = "default";
                            }
                        }
                        tabOptions.putString("shareState", shareState);
                        launchOptions = tabOptions;
                        break;
                }
                // The host's delegate shows the root view with these options.
                launchDelegate.launchOptions = launchOptions;
                return;
            case 3:
                MessageQueueThreadImpl.Companion.a((SimpleSettableFuture) this.target);
                return;
            case 4:
                ((O2.f_2) this.target).a();
                return;
            case 5:
                DeviceEventManagerModule.a((DefaultHardwareBackBtnHandler) this.target);
                return;
            case 6:
                ((AppCompatDelegate) this.target).invalidateOptionsMenu();
                return;
            case 7:
                androidx.activity.j_2 reportExecutor = (androidx.activity.j_2) this.target;
                // The runnable is cleared only after it returns, so it runs once per setting. If
                // it throws, the field stays set.
                Runnable runnable = reportExecutor.runnable;
                if (runnable != null) {
                    runnable.run();
                    reportExecutor.runnable = null;
                    return;
                }
                return;
            case 8:
                androidx.activity.l_2.a((androidx.activity.l_2) this.target);
                return;
            case 9:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 10:
                loadEmojiFont();
                return;
            case 12:
                DevMenuModule.a((DevMenuModule) this.target);
                return;
            case 13:
                DevSettingsModule.a((DevSettingsModule) this.target);
                return;
            case 14:
                SurfaceMountingManager.b((SurfaceMountingManager) this.target);
                return;
            case 15:
                ((d0_2) this.target).a();
                return;
            case 16:
                ((d0_2) this.target).a();
                return;
            case 17:
                ((e0_2) this.target).a();
                return;
            case 18:
                Utils.a((Runnable[]) this.target);
                return;
            case 19:
                AndroidUIScheduler.a((AndroidUIScheduler) this.target);
                return;
            case 20:
                DevLoadingModule.b((DevLoadingModule) this.target);
                return;
            case 21:
                ((RealCall) this.target).cancel();
                return;
            case 22:
                // listFiles() returns null when the path is not a readable directory, and then
                // nothing is deleted.
                File[] files = ((File) this.target).listFiles();
                if (files != null) {
                    int length = files.length;
                    int index = 0;
                    while (index < length) {
                        File file = files[index];
                        // Files modified more than 5 minutes before Sentry.classCreationTimestamp
                        // are deleted. For example, with Sentry.classCreationTimestamp at 1,000,000
                        // ms the cutoff is 700,000: a file stamped 699,999 is deleted and one
                        // stamped 700,000 is kept.
                        if (file.lastModified() < Sentry.classCreationTimestamp - TimeUnit.MINUTES.toMillis(5L)) {
                            io.sentry.util.b_2.deleteRecursively(file);
                        }
                        index++;
                    }
                    return;
                }
                return;
            case 23:
                ANRWatchDog anrWatchDog = (ANRWatchDog) this.target;
                // The timestamp is written before the flag is cleared.
                anrWatchDog.lastKnownActiveUiTimestampMs = SystemClock.uptimeMillis();
                anrWatchDog.reported.set(false);
                return;
            case 25:
                ((io.sentry.android.core.h) this.target).i(true);
                return;
            case 26:
                ((io.sentry.android.core.v) this.target).a(true, null);
                return;
            case 28:
                N_2.e((SentryOptions) this.target);
                return;
            // This covers kind 29 and every unlisted kind, so the target must be a LifecycleWatcher
            // or the cast fails.
            default:
                LifecycleWatcher lifecycleWatcher = (LifecycleWatcher) this.target;
                IScopes scopes = lifecycleWatcher.scopes;
                // endSession() runs only when session tracking is enabled. The replay and profiler
                // calls below always run.
                if (lifecycleWatcher.enableSessionTracking) {
                    scopes.endSession();
                }
                scopes.getOptions().getReplayController().stop();
                scopes.getOptions().getContinuousProfiler().close(false);
                return;
        }
    }

    public final int kind;
    public final Object target;
}

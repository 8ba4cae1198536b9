/*
 * Checks under Robolectric that the launched MainActivity runs on the application's one React
 * host, with its root view and launch options, and that native modules resolve by their JavaScript
 * names. Each test starts with TestSupport.reset, so no host carries over from an earlier test.
 */
package de.minelio.metagerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;

import de.minelio.metagerapp.state.AppStoreModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void mainActivityStartsOnTheApplicationsHostWithItsLaunchOptions() {
        // setup() drives the activity through create, start and resume, so it is the current
        // activity when the context is read.
        ReactActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        // The held reactHost value and the getter must be one object, or the activity and the
        // modules could sit on different hosts.
        assertSame(app.reactHost.getValue(), app.getReactHost());
        ReactContext context = app.getReactHost().getCurrentReactContext();
        assertSame(activity, context.getCurrentActivity());
        ReactRootView root = activity.getReactActivityDelegate().getReactRootView();
        // The delegate's root view must be the first child of the content frame, the view the
        // activity actually shows.
        assertSame(root, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("main", root.moduleName);
        Bundle options = root.launchOptions;
        assertEquals("", options.getString("baseUrl"));
        assertEquals("6.20.0", options.getString("appVersion"));
        // With true as the fallback, this passes only if the option was stored as false, not if it
        // is missing.
        assertFalse(options.getBoolean("debugBuild", true));
        assertEquals("manual", options.getString("callbackVariant"));
        assertEquals("search.example", options.getString("appCallbackHost"));
        assertFalse(options.containsKey("externalKind"));
        assertFalse(options.containsKey("appCallbackKey"));
    }

    @Test
    public void theAppsPackageHandsOutEachModuleOnceByItsJavaScriptName() {
        ReactContext context = TestSupport.reactContext();

        Object store = context.getNativeModule("NativeAppStore");
        assertTrue(store instanceof AppStoreModule);
        // A second lookup returns the same instance, so a module is created once per context.
        assertSame(store, context.getNativeModule("NativeAppStore"));
        assertNull(context.getNativeModule("NoSuchModule"));
        // Every name the module info provider lists must resolve to a module reporting that same
        // name.
        for (Object name : new app.webview.ModuleInfoProvider(3).getReactModuleInfos().keySet()) {
            assertEquals(name, context.getNativeModule((String) name).getName());
        }
    }
}

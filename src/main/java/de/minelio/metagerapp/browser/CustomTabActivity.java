/*
 * Shows one Custom Tab launch as a React screen. It colours the window background and navigation
 * bar from the launching intent's color-scheme extras before the React delegate is created. Each
 * instance gets a fresh random launch id at construction and is added to ActivityRegistry under it
 * after creation. On destroy it removes both its registry entry and its SessionStore session, so a
 * recreated activity always carries a new id.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.ReactActivity;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.UUID;

import app.browser.SessionStore;

import app.launch.LaunchDelegate;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

/**
 * Hosts a single Custom Tab launch, registered under its own launch id while
 * it is alive.
 */
public final class CustomTabActivity extends ReactActivity {
    public final String launchId;

    public CustomTabActivity() {
        this.launchId = UUID.randomUUID().toString();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        final Intent intent = this.getIntent();
        final Intent launchIntent = this.getIntent();
        var colorScheme = launchIntent.getIntExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", CustomTabsIntent.COLOR_SCHEME_SYSTEM);

        if (colorScheme == CustomTabsIntent.COLOR_SCHEME_SYSTEM) {
            // No scheme requested: follow the system night mode.
            final boolean night =
                    (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            colorScheme = night ? CustomTabsIntent.COLOR_SCHEME_DARK : CustomTabsIntent.COLOR_SCHEME_LIGHT;
        }

        // Returns the intent's default colors merged with the chosen scheme's own values, so
        // either color may still be null here.
        final CustomTabColorSchemeParams colors = CustomTabsIntent.getColorSchemeParams(intent, colorScheme);
        if (colors.toolbarColor != null) {
            final int backgroundColor = colors.toolbarColor.intValue();
            this.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }

        // The navigation bar falls back to the toolbar color. With only a toolbar color set, both
        // get it; with neither set, both are left alone.
        Integer navigationColor = colors.navigationBarColor;
        if (colors.navigationBarColor == null) {
            navigationColor = colors.toolbarColor;
        }

        if (navigationColor != null) {
            final int navigationBarColor = navigationColor.intValue();
            this.getWindow().setNavigationBarColor(navigationBarColor);
        }

        super.onCreate(savedInstanceState);
        // The activity is registered only after super.onCreate, so the action modules cannot find
        // this id until creation has finished.
        ActivityRegistry.activities.put(this.launchId, this);
    }

    @Override
    public final void onDestroy() {
        ActivityRegistry.activities.remove(this.launchId);
        SessionStore.sessions.remove(this.launchId);
        super.onDestroy();
    }

    @Override
    public final LaunchDelegate createReactActivityDelegate() {
        return new LaunchDelegate(this, DefaultNewArchitectureEntryPoint.fabricEnabled);
    }
}

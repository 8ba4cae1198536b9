package de.minelio.metagerapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import de.minelio.metagerapp.R;
import de.minelio.metagerapp.widget.MineLioWidgetProvider;

import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher's part for the app's widget: "widget" places it, "widget search" and "widget voice"
 * press its buttons; each time the app draws it, the intents its buttons start are printed.
 */
final class WidgetHost {
    private static final String[] BUTTONS = {"search", "voice"};
    private static final int[] BUTTON_IDS = {R.id.widget_search, R.id.widget_voice};

    private static int placed = AppWidgetManager.INVALID_APPWIDGET_ID;
    private static View drawn;

    private WidgetHost() {}

    static void line(Application app, String line) throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        if (line.equals("widget")) {
            // As the launcher does: the id its widget host got from the system (the first one),
            // bound to the provider (the user allowing it), then the first update asked of the provider.
            ComponentName provider = new ComponentName(app, MineLioWidgetProvider.class);
            placed = 1;
            widgets.setAllowedToBindAppWidgets(true);
            // Each update draws new views, so a redraw shows as another view.
            widgets.setAlwaysRecreateViewsDuringUpdate(true);
            AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(placed, provider);
            System.out.println("widget placed " + placed);
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {placed}));
            ShadowLooper.idleMainLooper();
            return;
        }
        String button = line.substring(line.indexOf(' ') + 1);
        View view = placed == AppWidgetManager.INVALID_APPWIDGET_ID ? null : widgets.getViewFor(placed);
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i].equals(button) && view != null) {
                System.out.println("widget press " + button);
                view.findViewById(BUTTON_IDS[i]).performClick();
                return;
            }
        }
        System.out.println(line + (view == null ? " -> no widget placed" : " -> no such widget button"));
    }

    /** Prints the intents the widget's buttons start when the app has drawn it anew. */
    static void printDrawn(Application app) throws Exception {
        View view = placed == AppWidgetManager.INVALID_APPWIDGET_ID ? null : shadowOf(AppWidgetManager.getInstance(app)).getViewFor(placed);
        if (view == null || view == drawn) {
            return;
        }
        drawn = view;
        // The pending intent a remote view's click sends, as the view holds it.
        int tag = Class.forName("com.android.internal.R$id").getField("pending_intent_tag").getInt(null);
        for (int i = 0; i < BUTTONS.length; i++) {
            PendingIntent click = (PendingIntent) view.findViewById(BUTTON_IDS[i]).getTag(tag);
            System.out.println("widget " + placed + " drawn: " + BUTTONS[i] + " -> " + (click == null ? "nothing" : shadowOf(click).getSavedIntent()));
        }
    }
}

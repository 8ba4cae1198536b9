package de.minelio.metagerapp.widget;

import U3.h;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public final class MineLioWidgetProvider extends AppWidgetProvider {
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        h.f("context", context);
        h.f("appWidgetManager", appWidgetManager);
        h.f("appWidgetIds", appWidgetIds);
        // Every id passed in gets the same freshly built views, so all placed widgets look
        // identical.
        appWidgetManager.updateAppWidget(appWidgetIds, WidgetViews.createViews(context));
    }
}

/*
 * Refreshes every widget instance the system passes in with one view set from
 * WidgetViews.createViews, sent in a single batch call.
 */
package de.minelio.metagerapp.widget;

import kotlin.jvm.internal.Intrinsics;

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
        // These checks throw before any update is attempted, so a null argument never reaches the
        // widget manager.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        appWidgetManager.updateAppWidget(appWidgetIds, WidgetViews.createViews(context));
    }
}

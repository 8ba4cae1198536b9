/*
 * Static wrappers around Android APIs for the display-cutout layout mode, PrecomputedText.Params
 * building and StaticLayout line spacing. Each one sets a single value or makes a single call.
 */
package compat;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class PlatformHelpers {
    public static void setCutoutShortEdges(WindowManager.LayoutParams params) {
        // Lets window content extend into the cutout area along the short edges of the screen.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void build(PrecomputedText.Params.Builder builder) {
        // The built Params is discarded. Callers such as TextLayoutParams use this only for the
        // build step itself.
        builder.build();
    }

    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void setCutoutDefault(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        // The mode is stored exactly as given, with no range check.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}

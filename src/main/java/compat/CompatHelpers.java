/*
 * Static one-line wrappers that pass their arguments unchanged to Android view, text, paint,
 * typeface and bitmap APIs, and to java.nio Files.move.
 */
package compat;

import android.view.View;
import android.widget.TextView;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class CompatHelpers {
    public static void setFocusableAuto(TextView textView) {
        textView.setFocusable(View.FOCUSABLE_AUTO);
    }

    public static void disableJustification(TextView textView) {
        textView.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
    }

    public static void enableInterWordJustification(TextView textView) {
        textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

    public static ColorSpace srgbColorSpace() {
        // Returns the platform's shared sRGB ColorSpace instance.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void disableViewJustification(TextView textView) {
        // Same effect as disableJustification.
        textView.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        // Only sets the field. The preference takes effect when a later decode uses these options.
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void setPaintFontVariationSettings(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void setTypefaceFontVariationSettings(Typeface.Builder builder, String settings) {
        builder.setFontVariationSettings(settings);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void move(Path source, Path target, CopyOption[] options) throws IOException {
        // Files.move throws, for example, when the target exists and REPLACE_EXISTING is not among
        // the options.
        Files.move(source, target, options);
    }
}

package compat;

import android.widget.TextView;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class CompatHelpers {
    // 16 is View.FOCUSABLE_AUTO.
    public static void setFocusableAuto(TextView justifiableView) {
        justifiableView.setFocusable(16);
    }

    public static void disableJustification(TextView j) {
        // 0 is JUSTIFICATION_MODE_NONE.
        j.setJustificationMode(0);
    }

    public static void enableInterWordJustification(TextView j) {
        // 1 is JUSTIFICATION_MODE_INTER_WORD.
        j.setJustificationMode(1);
    }

    /**
     * The returned color space is the shared instance for named sRGB.
     */
    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void disableViewJustification(TextView justifiableView) {
        justifiableView.setJustificationMode(0);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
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

    /**
     * Any IOException from Files.move reaches the caller. What happens when the target exists
     * depends on the given options.
     */
    public static void move(Path source, Path target, CopyOption[] options) throws IOException {
        Files.move(source, target, options);
    }
}

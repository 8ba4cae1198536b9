/*
 * Static wrappers for API 26 calls: a one-shot vibration at the default amplitude, and clip-out
 * operations that remove a path or rectangle from a Canvas's clip.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.VibrationEffect;

/**
 * Wrappers around graphics and vibration calls added in API 26.
 */
public abstract class GraphicsHelper {

    /**
     * `createOneShot` throws IllegalArgumentException when the duration is not positive.
     */
    public static VibrationEffect createOneShotVibration(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * Later drawing on this canvas is suppressed inside the path until the canvas state is
     * restored.
     */
    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }
}

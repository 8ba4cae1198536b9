package U0;

import android.content.res.Resources;
import android.graphics.Bitmap;

/** Icons of a Custom Tab's toolbar, handed to JavaScript as PNG in the launch options. */
public final class a_2 {
    private a_2() {}

    /**
     * Scales a close or action icon to the action-icon size, 24dp high as Custom Tabs asks of its
     * clients, keeping the aspect ratio.
     */
    public static Bitmap d(Bitmap icon) {
        int height = Math.round(24 * Resources.getSystem().getDisplayMetrics().density);
        int width = Math.max(1, Math.round((float) icon.getWidth() * height / icon.getHeight()));
        return Bitmap.createScaledBitmap(icon, width, height, true);
    }

    /** Compile-only: kotlinx.coroutines' intercepted(), called only by d4.x_2, which nothing reaches. */
    public static L3.c_2 o(L3.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}

package de.minelio.metagerapp.browser;

import android.content.res.Resources;
import android.graphics.Bitmap;

/** Icons of a Custom Tab's toolbar, handed to JavaScript as PNG in the launch options. */
public final class CustomTabIcons {
    private CustomTabIcons() {}

    /**
     * Scales a close or action icon to the action-icon size, 24dp high as Custom Tabs asks of its
     * clients, keeping the aspect ratio.
     */
    public static Bitmap scaleToActionIconSize(Bitmap icon) {
        int height = Math.round(24 * Resources.getSystem().getDisplayMetrics().density);
        int width = Math.max(1, Math.round((float) icon.getWidth() * height / icon.getHeight()));
        return Bitmap.createScaledBitmap(icon, width, height, true);
    }
}

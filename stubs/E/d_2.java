/*
 * Stand-in, under its minified name, for the API-33 typed Parcelable getters that R8 moved out of
 * the Custom Tabs launch options, each with its key; each member hands on to the platform.
 */
package E;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class d_2 {
    private d_2() {}

    public static Object n(Bundle bundle) {
        return bundle.getParcelable("android.support.customtabs.customaction.PENDING_INTENT", PendingIntent.class);
    }

    public static Object o(Intent intent) {
        return intent.getParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS", Bundle.class);
    }

    public static Object t(Bundle bundle) {
        return bundle.getParcelable("android.support.customtabs.customaction.ICON", Bitmap.class);
    }

    public static Object m(Intent intent) {
        return intent.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", Bitmap.class);
    }
}

/*
 * Compile-only stand-in for the static fields of androidx.core's package-private
 * ActivityRecreator, read only by mode 2 of app.browser.ModuleRunnable, which nothing creates.
 */
package app.recreate;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreatorFields {
    private RecreatorFields() {}

    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopActivity3ParamsMethod;
    public static Method performStopActivity2ParamsMethod;
    public static Method requestRelaunchActivityMethod;
    public static Handler mainHandler;
}

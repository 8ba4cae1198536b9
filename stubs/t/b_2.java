/*
 * Compile-only stand-in, under its minified name, for androidx.core's package-private
 * ActivityRecreator, read only by mode 2 of app.browser.ModuleRunnable, which nothing creates.
 */
package t;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class b_2 {
    private b_2() {}

    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static Handler g;
}

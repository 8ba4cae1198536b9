/* Compile-only stand-in for androidx.core's ActivityRecreator; nothing reaches it. */
package app.recreate;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static Method performStopActivity2Params;
    public static Method performStopActivity3Params;
}

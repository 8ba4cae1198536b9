package app.coroutines;

import kotlinx.coroutines.Dispatchers;

public abstract class DefaultDelay {
    public static final Delay delay;

    static {
        int ignored = i4.t_2.a;
        String property = null;
        // A security manager may forbid reading the property, which is then treated as unset.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        // The main dispatcher serves as delay source only when the property is "true"
        Delay result;
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            result = DefaultExecutor.INSTANCE;
        } else {
            Dispatchers.getDefault();
            result = MainDispatcherLoader.dispatcher;
            // If MainDispatcherLoader.dispatcher is null, the result falls back to
            // DefaultExecutor.INSTANCE, as it does when the property is off.
            if (result == null) {
                result = DefaultExecutor.INSTANCE;
            }
        }
        delay = result;
    }
}

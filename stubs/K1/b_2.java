/* Stand-in, under its minified name, for React Native's DefaultReactHost: it caches the one host. */
package K1;

import com.facebook.react.runtime.ReactHostImpl;

public final class b_2 {
    public static ReactHostImpl a;

    private b_2() {}
}

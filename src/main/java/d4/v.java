package d4;

public abstract class v {
    public static final w_2 a;

    static {
        int ignored = i4.t_2.a;
        String property = null;
        // A security manager may forbid reading the property, which is then treated as unset.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        // The main dispatcher serves as delay source only when the property is "true"
        w_2 result;
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            result = u_2.l;
        } else {
            k4.e_2 dispatcher = A_2.a;
            e4.d_2 mainDelay = i4.n_2.a;
            result = mainDelay;
            e4.d_2 immediate = mainDelay != null ? mainDelay.h_2 : null;
            // If i4.n_2.a is null, the result falls back to u_2.l, as it does when the property is
            // off.
            if (result == null) {
                result = u_2.l;
            }
        }
        a = result;
    }
}

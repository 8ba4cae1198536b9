/* Compile-only stand-in, under its minified name, for Sentry's IScope; nothing reaches it. */
package io.sentry;

import io.sentry.protocol.I_2;
import io.sentry.protocol.w_2;

public interface c0_2 {
    w_2 h();

    void J(String key, Object value);

    void l(I_2 user);

    void N(z0 callback);

    void r();

    void v(String key);

    W0.b_2 z();
}

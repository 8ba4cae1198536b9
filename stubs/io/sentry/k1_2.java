/* Compile-only stand-in, under its minified name, for Sentry's ObjectWriter; nothing reaches it. */
package io.sentry;

import java.io.IOException;

public interface k1_2 {
    k1_2 A() throws IOException;

    k1_2 D(ILogger logger, Object value) throws IOException;

    k1_2 F(Boolean value) throws IOException;

    k1_2 K(String name);

    k1_2 b(long value) throws IOException;

    k1_2 d(double value) throws IOException;

    k1_2 f(String value) throws IOException;

    void g(boolean lenient);

    String i();

    k1_2 j() throws IOException;

    k1_2 k() throws IOException;

    k1_2 q(boolean value) throws IOException;

    void u(String indent);

    k1_2 z(Number value) throws IOException;
}

/* Compile-only stand-in for Sentry's ISerializer, the type of SentryOptions.getSerializer(); nothing reaches it. */
package io.sentry;

import java.io.Reader;
import java.io.Writer;

public interface ISerializer {
    void a(Object entity, Writer writer);

    Object b(Reader reader, Class<?> type);
}

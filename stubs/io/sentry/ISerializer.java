/* Compile-only stand-in for Sentry's ISerializer, the type of SentryOptions.getSerializer(); nothing reaches it. */
package io.sentry;

import java.io.Reader;
import java.io.Writer;

public interface ISerializer {
    void serialize(Object entity, Writer writer);

    Object deserialize(Reader reader, Class<?> type);
}

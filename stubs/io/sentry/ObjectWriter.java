/* Compile-only stand-in for Sentry's ObjectWriter; nothing reaches it. */
package io.sentry;

import java.io.IOException;

public interface ObjectWriter {
    ObjectWriter A() throws IOException;

    ObjectWriter value(ILogger logger, Object value) throws IOException;

    ObjectWriter value(Boolean value) throws IOException;

    ObjectWriter name(String name);

    ObjectWriter value(long value) throws IOException;

    ObjectWriter value(double value) throws IOException;

    ObjectWriter value(String value) throws IOException;

    void setLenient(boolean lenient);

    String getIndent();

    ObjectWriter endObject() throws IOException;

    ObjectWriter beginObject() throws IOException;

    ObjectWriter value(boolean value) throws IOException;

    void setIndent(String indent);

    ObjectWriter value(Number value) throws IOException;
}

/* Compile-only stand-in for the JsonWriter that Sentry vendors from Gson, with the members the files touch; nothing reaches it. */
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;

public final class JsonWriter {
    public String deferredName;
    public String indent;
    public boolean lenient;
    public Writer out;
    public String separator;
    public int[] stack;
    public int stackSize;

    public JsonWriter(Writer out) {
        // Throws, where Gson's constructor keeps the writer and starts an empty document stack.
        throw new UnsupportedOperationException();
    }

    public void beforeValue() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void close(int empty, int nonempty, char closeBracket) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void nullValue() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void string(String value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeDeferredName() throws IOException {
        throw new UnsupportedOperationException();
    }
}

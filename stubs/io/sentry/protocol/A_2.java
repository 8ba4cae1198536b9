/* Compile-only stand-in, under its minified name, for Sentry's SentryStackFrame; nothing reaches it. */
package io.sentry.protocol;

public final class A_2 {
    public String g;
    public String h;
    public String i;
    public Integer j;
    public Boolean n;
    public Boolean p;

    public A_2() {
        throw new UnsupportedOperationException();
    }
}

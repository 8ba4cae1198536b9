/* Compile-only stand-in, under its minified name, for an androidx.core class, named by an unused constructor parameter; nothing reaches it. */
package androidx.core.view;

public final class h {
}

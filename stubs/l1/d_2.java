/* Compile-only stand-in, under its minified name, for an emoji2 class named by ConfigSupplier's unused constructor parameter; nothing reaches it. */
package l1;

public final class d_2 {
}

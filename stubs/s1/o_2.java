/* Compile-only stand-in, under its minified name, for Fresco's DummyBitmapPool; nothing reaches it. */
package s1;

public abstract class o_2 implements h {
}

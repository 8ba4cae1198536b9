/* Compile-only stand-in, under its minified name, for Fresco's BitmapPool (a = release); nothing reaches it. */
package s1;

public interface h {
    Object get(int size);

    void a(Object value);
}

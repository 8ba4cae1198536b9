/* Compile-only stand-in, under its minified name, for androidx.core's Pools.Pool (a = release, b = acquire); nothing reaches it. */
package D;

public interface b_2 {
    void a(Object instance);

    Object b();
}

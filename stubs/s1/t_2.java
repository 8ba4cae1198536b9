/* Compile-only stand-in, under its minified name, for Fresco's PooledByteBuffer (l = read); nothing reaches it. */
package s1;

public interface t_2 {
    byte l(int offset);
}

/* Compile-only stand-in, under its minified name, for okio's Sink (S = write, f = timeout); nothing reaches it. */
package A4;

public interface A_2 {
    void S(j_2 source, long byteCount);

    E_2 f();

    void flush();

    void close();
}

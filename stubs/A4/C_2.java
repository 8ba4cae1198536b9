/* Compile-only stand-in, under its minified name, for okio's Source (l0 = read, f = timeout); nothing reaches it. */
package A4;

public interface C_2 {
    long l0(j_2 sink, long byteCount);

    E_2 f();

    void close();
}

/* Compile-only stand-in, under its minified name, for Kotlin's Function0 (a() = invoke), as the dead merged classes name it; nothing reaches it. */
package T3;

public interface a_2 {
    Object a();
}

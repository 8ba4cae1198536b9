/* Compile-only stand-in, under its minified name, for androidx.activity's ActivityResultCallback; nothing reaches it. */
package androidx.activity.result;

public interface b_2 {
    void b(Object result);
}

/* Compile-only stand-in, under its minified name, for androidx.lifecycle's ViewModel (a() = onCleared); nothing reaches it. */
package androidx.lifecycle;

public abstract class I_2 {
    public abstract void a();
}

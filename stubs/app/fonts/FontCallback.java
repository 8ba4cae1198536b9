/* Compile-only stand-in for androidx.core's ResourcesCompat.FontCallback; nothing reaches it. */
package app.fonts;

public abstract class FontCallback {
    public Object target;
}

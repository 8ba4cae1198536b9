/* Compile-only stand-in for the typeface target of androidx.core's font callback (appcompat's TextView helper); nothing reaches it. */
package app.support;

import android.graphics.Typeface;

public interface FontTarget {
    void applyTypeface(Typeface typeface);
}

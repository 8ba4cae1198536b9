/*
 * Immutable value holding a text paint, direction heuristic, break strategy and hyphenation
 * frequency. equals and hashCode compare the paint by its measurement-related attributes rather
 * than by identity, so two separately created paints can compare equal. A second constructor
 * copies all four values from an existing PrecomputedText.Params.
 */
package compat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above, a PrecomputedText.Params is built from the same values and then
            // discarded. The fields below are set from the arguments on every API level.
            PrecomputedText.Params.Builder builder = PlatformHelpers.newParamsBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic);
            PlatformHelpers.build(builder);
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) obj;
        // The two int fields are compared first, before any paint getter is called.
        if (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.textPaint;
        // Float attributes are compared exactly with == and !=, with no tolerance.
        if ((textPaint.getTextSize() != other.textPaint.getTextSize()) || (textPaint.getTextScaleX() != other.textPaint.getTextScaleX()) || (textPaint.getTextSkewX() != other.textPaint.getTextSkewX())) {
            return false;
        }
        if (textPaint.getLetterSpacing() == other.textPaint.getLetterSpacing()) {
            if (TextUtils.equals(textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings()) && textPaint.getFlags() == other.textPaint.getFlags()
                    && textPaint.isElegantTextHeight() == other.textPaint.isElegantTextHeight()) {
                // Typefaces are compared null-safely with equals. The direction heuristic is
                // compared by reference.
                return textPaint.getTextLocales().equals(other.textPaint.getTextLocales())
                        && (textPaint.getTypeface() == null ? other.textPaint.getTypeface() == null : textPaint.getTypeface().equals(other.textPaint.getTypeface()))
                        && this.textDirection == other.textDirection;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.textPaint;
        // Font feature settings are checked in equals but not hashed here. Every value hashed here
        // is also compared in equals.
        return Objects.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(),
                textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocales(), textPaint.getTypeface(),
                textPaint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        TextPaint textPaint = this.textPaint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Variation settings appear only in this text, and only on API 26 and above. equals
            // and hashCode ignore them.
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    public TextLayoutParams(PrecomputedText.Params params) {
        // Reuses the paint that params returns, rather than a copy made here.
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}

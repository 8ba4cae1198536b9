/* Compile-only stand-in for React Native's resolved gradient colour stop; nothing reaches it. */
package lineargradient;

public final class ColorStop {
    public Integer color;
    public Float position;
}

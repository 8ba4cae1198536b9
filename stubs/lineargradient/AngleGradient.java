/* Compile-only stand-in for React Native's angle direction of a linear gradient; nothing reaches it. */
package lineargradient;

import gradientbase.Gradient;

public final class AngleGradient extends Gradient {
    public double angle;
}

/* Compile-only stand-in for React Native's side-or-corner direction of a linear gradient; nothing reaches it. */
package lineargradient;

import gradientbase.Gradient;

public final class SideGradient extends Gradient {
    public Side side;
}

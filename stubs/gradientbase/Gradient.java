/* Compile-only stand-in for React Native's linear-gradient direction base; nothing reaches it. */
package gradientbase;

public abstract class Gradient {
}

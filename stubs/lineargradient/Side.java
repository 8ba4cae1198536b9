/* Compile-only stand-in for React Native's gradient side-or-corner keyword; nothing reaches it. */
package lineargradient;

public enum Side {
}

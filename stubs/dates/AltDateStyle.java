/* Compile-only stand-in for an unidentified library's other date style; nothing reaches it. */
package dates;

public enum AltDateStyle {
}

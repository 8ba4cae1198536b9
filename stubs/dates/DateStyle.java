/* Compile-only stand-in for an unidentified library's date style; nothing reaches it. */
package dates;

public enum DateStyle {
}

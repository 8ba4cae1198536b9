/* Compile-only stand-in, under its minified name, for React Native's DefaultHardwareBackBtnHandler; nothing reaches it. */
package a2;

public interface a_2 {
}

/* Compile-only stand-in, under its minified name, for a React Native timing runnable that sets a flag on the UI thread; nothing reaches it. */
package A2;

public final class m_2 {
    public l_2 h_2;
}

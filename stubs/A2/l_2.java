/* Compile-only stand-in, under its minified name, for React Native's JavaTimerManager frame-callback state; nothing reaches it. */
package A2;

public final class l_2 {
    public boolean frameCallbackPosted;
    public boolean b;
    public m_2 c;
}

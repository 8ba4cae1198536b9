/* Stand-in, under its minified name, for React Native's canary and stable feature-flag overrides and the flags' accessor. */
package P1;

public final class c_2 {
    public static Object b = new b_2();

    public c_2(int kind) {}
}

/* Stand-in, under its minified name, for React Native's turbo module manager delegate builder. */
package J1;

public final class e_2 {
    public e_2(int kind) {}
}

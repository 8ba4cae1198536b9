/* Stand-in, under its minified name, for React Native's experimental feature-flag override. */
package P1;

public final class d_2 {
    public d_2(int kind) {}
}

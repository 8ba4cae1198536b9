/* Stand-in, under its minified name, for React Native's window utilities: the edge-to-edge flag. */
package V2;

public final class l_2 {
    public static boolean c;

    private l_2() {}
}

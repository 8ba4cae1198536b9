/* Stand-in, under its minified name, for React Native's DefaultNewArchitectureEntryPoint: its release level and Fabric flag. */
package K1;

public final class a_2 {
    /** The release level: EXPERIMENTAL, CANARY or STABLE. */
    public enum ReleaseLevel { EXPERIMENTAL, CANARY, STABLE }

    public static ReleaseLevel a = ReleaseLevel.STABLE;
    /** Whether Fabric is enabled. */
    public static boolean b;

    private a_2() {}
}

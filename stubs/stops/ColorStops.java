/* Compile-only stand-in for React Native's gradient colour-stop resolver; nothing reaches it. */
package stops;

import java.util.ArrayList;

public final class ColorStops {
    public static ArrayList resolve(ArrayList stops, float length) {
        throw new UnsupportedOperationException();
    }
}

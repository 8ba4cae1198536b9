/* Compile-only stand-in for androidx.core's AutoScrollHelper.ClampedScroller; nothing reaches it. */
package app.autoscroll;

/**
 * getValueAt throws, unlike the androidx ramp-value computation.
 */
public final class ClampedScroller {
    public long deltaTime;
    public int effectiveRampDown;
    public long startTime;
    public long stopTime;
    public float stopValue;
    public float targetVelocity;

    public float getValueAt(long currentTime) {
        throw new UnsupportedOperationException();
    }
}

/* Compile-only stand-in for androidx.work's DelayedWorkTracker; nothing reaches it. */
package app.scheduling;

public final class DelayedWorkTracker {
    public static String TAG;
    public Scheduler scheduler;
}

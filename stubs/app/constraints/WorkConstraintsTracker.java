/* Compile-only stand-in for androidx.work's WorkConstraintsTracker, the type of ForegroundDispatcher.constraintsTracker; nothing reaches it. */
package app.constraints;

public final class WorkConstraintsTracker {
}

/* Compile-only stand-in for androidx.work's WorkSpec; nothing reaches it. */
package app.model;

public final class WorkSpec {
    public String id;

    public boolean hasConstraints() {
        throw new UnsupportedOperationException();
    }
}

/* Compile-only stand-in for androidx.work's WorkSpecKt.generationalId; nothing reaches it. */
package app.ids;

import app.model.WorkSpec;

public final class WorkIds {
    public static Object generationalId(WorkSpec workSpec) {
        throw new UnsupportedOperationException();
    }
}

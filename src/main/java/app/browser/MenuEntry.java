/*
 * A value type pairing a nullable PendingIntent with a list of menu items. Equality and hashing
 * use both fields.
 */
package app.browser;

import android.app.PendingIntent;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEntry {
    /**
     * May be null; `equals` and `hashCode` both allow for that.
     */
    public final PendingIntent action;
    public final ArrayList menuItems;

    public MenuEntry(PendingIntent action, ArrayList menuItems) {
        this.action = action;
        this.menuItems = menuItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MenuEntry) {
            MenuEntry that = (MenuEntry)other;
            // `menuItems` is dereferenced here and in `hashCode`, so it must not be null. List
            // equality compares elements in order.
            return Intrinsics.areEqual(this.action, that.action) && this.menuItems.equals(that.menuItems);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PendingIntent action = this.action;
        // The hash is 31 × hash(action) + hash(menuItems), with a null action counting as 0.
        int result = ((action == null ? 0 : action.hashCode()) * 31);
        result += this.menuItems.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Entry(action=" + this.action + ", menuItems=" + this.menuItems + ")";
    }
}

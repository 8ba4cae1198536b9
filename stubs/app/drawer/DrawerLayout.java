/* Compile-only stand-in for androidx.drawerlayout's DrawerLayout; nothing reaches it. */
package app.drawer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each method throws, whereas androidx's DrawerLayout closes drawers, finds them by gravity and
 * reports their lock mode.
 */
public abstract class DrawerLayout extends ViewGroup {
    public boolean childrenCanceledTouch;

    public DrawerLayout(Context context) {
        super(context);
        throw new UnsupportedOperationException();
    }

    public void closeDrawer(View drawer) {
        throw new UnsupportedOperationException();
    }

    public View findDrawerWithGravity(int gravity) {
        throw new UnsupportedOperationException();
    }

    public int getDrawerLockMode(View drawer) {
        throw new UnsupportedOperationException();
    }
}

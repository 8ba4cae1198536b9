/* Compile-only stand-in for androidx.drawerlayout's DrawerLayout.LayoutParams; nothing reaches it. */
package app.drawer;

import android.view.ViewGroup;

public final class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
        throw new UnsupportedOperationException();
    }
}

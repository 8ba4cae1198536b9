/* Compile-only stand-in for androidx.customview's ViewDragHelper; nothing reaches it. */
package app.drag;

import android.view.View;

public final class ViewDragHelper {
    public int edgeSize;

    public void setDragState(int state) {
        throw new UnsupportedOperationException();
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        throw new UnsupportedOperationException();
    }
}

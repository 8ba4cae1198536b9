/* Compile-only stand-in for androidx.core's (ListView)AutoScrollHelper; nothing reaches it. */
package app.autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Every method here throws, unlike the working androidx helper.
 */
public abstract class AutoScrollHelper {
    public boolean animating;
    public ListView listView;
    public boolean needsCancel;
    public boolean needsReset;
    public ClampedScroller scroller;
    public View target;

    public boolean shouldAnimate() {
        throw new UnsupportedOperationException();
    }
}

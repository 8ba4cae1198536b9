/*
 * Mutable page state: zoom starting at 1.0 plus an untyped attribute map.
 */
package app.webview;

import java.util.HashMap;

public final class PageState {
    public double zoomLevel = 1.0d;
    public final HashMap attributes = new HashMap();
}

/* Compile-only stand-in, under the name the app uses, for React Native's DebuggingOverlayManagerInterface (codegen); nothing reaches it. */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ElementsHighlightDelegate {
    void clearElementsHighlights(View view);

    void highlightElements(View view, ReadableArray value);

    void highlightTraceUpdates(View view, ReadableArray value);
}

/* Stand-in for React Native's ReactRootView: a plain view that names the component and holds its launch options. */
package com.facebook.react;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ReactRootView extends FrameLayout {
    public final String moduleName;
    public final Bundle launchOptions;

    public ReactRootView(Context context, String moduleName, Bundle launchOptions) {
        super(context);
        this.moduleName = moduleName;
        this.launchOptions = launchOptions;
        TextView label = new TextView(context);
        label.setText(moduleName);
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

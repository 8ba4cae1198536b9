/*
 * Stand-in for React Native's ReactActivityDelegate: asks the application for its React host,
 * starts it, makes the activity the current one and shows a root view that holds the launch
 * options (there is no JavaScript to render them), handing the component name and the options to
 * the JavaScript side stand-in.
 */
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ReactContext;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;
    private ReactRootView rootView;

    public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    public final ReactRootView getReactRootView() {
        return rootView;
    }

    private ReactContext context() {
        return ((ReactApplication) activity.getApplication()).getReactHost().getCurrentReactContext();
    }

    public void onCreate(Bundle savedInstanceState) {
        ReactHost host = ((ReactApplication) activity.getApplication()).getReactHost();
        host.start();
        host.getCurrentReactContext().setCurrentActivity(activity);
        rootView = new ReactRootView(activity, mainComponentName, getLaunchOptions());
        activity.setContentView(rootView);
        JavaScriptSide.runApplication(mainComponentName, rootView.launchOptions);
    }

    public void onResume() {
        context().onHostResume(activity);
    }

    public void onPause() {
        context().onHostPause();
    }

    public void onDestroy() {
        context().onHostDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        context().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        context().onActivityResult(activity, requestCode, resultCode, data);
    }
}

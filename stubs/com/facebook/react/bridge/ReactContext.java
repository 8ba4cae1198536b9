/*
 * Stand-in for React Native's ReactContext: a real ContextWrapper that holds the current activity,
 * the activity-event and lifecycle listeners, and the native modules, made on first request by
 * the packages that list them. Device events go to the JavaScript side stand-in.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.JavaScriptSide;
import com.facebook.react.ReactPackage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
    private final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();
    private final Map<String, NativeModule> modules = new HashMap<>();
    private List<ReactPackage> packages = List.of();
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /** The packages whose modules this context hands out. */
    public void setPackages(List<ReactPackage> packages) {
        this.packages = packages;
    }

    /** The module JavaScript knows by this name, made by its package on the first request; null when no package lists it. */
    public synchronized NativeModule getNativeModule(String name) {
        NativeModule module = modules.get(name);
        if (module == null) {
            for (ReactPackage reactPackage : packages) {
                if (reactPackage.getReactModuleInfoProvider().getReactModuleInfos().containsKey(name)) {
                    module = reactPackage.getModule(name, (ReactApplicationContext) this);
                    if (module != null) {
                        module.initialize();
                        modules.put(name, module);
                        break;
                    }
                }
            }
        }
        return module;
    }

    /** The module of this class, found by the name in its @ReactModule annotation, as RN does. */
    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        com.facebook.react.module.annotations.ReactModule annotation =
                moduleClass.getAnnotation(com.facebook.react.module.annotations.ReactModule.class);
        return annotation == null ? null : moduleClass.cast(getNativeModule(annotation.name()));
    }

    /** A JavaScript module: each call on it becomes an event for the JavaScript side stand-in. */
    public <T> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(java.lang.reflect.Proxy.newProxyInstance(moduleInterface.getClassLoader(),
                new Class<?>[] {moduleInterface}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    JavaScriptSide.emit(moduleInterface.getSimpleName() + "." + method.getName(), args);
                    return null;
                }));
    }

    public void emitDeviceEvent(String eventName, Object params) {
        JavaScriptSide.emit(eventName, params);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /** Starts the activity from the current one; false when no activity is current. */
    public boolean startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Activity activity = currentActivity;
        if (activity == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode, options);
        return true;
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public void removeActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.remove(listener);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onNewIntent(intent);
        }
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.remove(listener);
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
    }
}

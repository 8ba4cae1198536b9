/*
 * Stand-in for React Native's HeadlessJsTaskContext: starts headless JavaScript tasks for one React
 * context. Each task is handed to the JavaScript side stand-in, which has no JavaScript to run and so
 * finishes it at once; the listeners hear of its start and, on the main thread, of its end.
 */
package com.facebook.react.jstasks;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class HeadlessJsTaskContext {
    private static final Map<ReactContext, HeadlessJsTaskContext> INSTANCES = new WeakHashMap<>();

    private final ReactContext reactContext;
    private final Set<HeadlessJsTaskEventListener> listeners = new CopyOnWriteArraySet<>();
    private final Set<Integer> activeTasks = new CopyOnWriteArraySet<>();
    private int lastTaskId;

    private HeadlessJsTaskContext(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    /** The one task context of this React context. */
    public static synchronized HeadlessJsTaskContext getInstance(ReactContext context) {
        return INSTANCES.computeIfAbsent(context, HeadlessJsTaskContext::new);
    }

    public void addTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.add(listener);
    }

    public void removeTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.remove(listener);
    }

    /** Starts the task and returns its id; refused while an activity is resumed, unless the task allows it. */
    public synchronized int startTask(HeadlessJsTaskConfig config) {
        Activity activity = reactContext.getCurrentActivity();
        if (!config.isAllowedInForeground() && activity instanceof LifecycleOwner
                && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            throw new IllegalStateException("headless task " + config.getTaskKey() + " may not start in the foreground");
        }
        int taskId = ++lastTaskId;
        activeTasks.add(taskId);
        // What React Native hands to JavaScript's AppRegistry.startHeadlessTask(taskId, taskKey, data).
        reactContext.emitDeviceEvent("AppRegistry.startHeadlessTask", Arrays.asList(taskId, config.getTaskKey(), config.getData()));
        for (HeadlessJsTaskEventListener listener : listeners) {
            listener.onHeadlessJsTaskStart(taskId);
        }
        // No JavaScript runs the task, so it is over as soon as it has started.
        finishTask(taskId);
        return taskId;
    }

    public void finishTask(int taskId) {
        if (activeTasks.remove(taskId)) {
            UiThreadUtil.runOnUiThread(() -> {
                for (HeadlessJsTaskEventListener listener : listeners) {
                    listener.onHeadlessJsTaskFinish(taskId);
                }
            });
        }
    }
}

/*
 * Stand-in for React Native's ReactHostImpl. There is no JavaScript engine here: start() makes the
 * one React context, whose modules the delegate's packages hand out on first request, and tells the
 * instance listeners.
 */
package com.facebook.react.runtime;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.fabric.ComponentFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start() builds the React context synchronously on the caller's thread and returns nothing,
 * unlike React Native's asynchronous, task-returning start; the component factory is ignored and
 * getCurrentActivity throws, where React Native's returns the current activity.
 */
public class ReactHostImpl implements ReactHost {
    private final Context context;
    private final DefaultReactHostDelegate delegate;
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ReactApplicationContext reactContext;

    public ReactHostImpl(Context context, DefaultReactHostDelegate delegate, ComponentFactory componentFactory) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void start() {
        ReactApplicationContext created;
        synchronized (this) {
            if (reactContext != null) {
                return;
            }
            created = new ReactApplicationContext(context);
            created.setPackages(delegate.reactPackages);
            reactContext = created;
        }
        for (ReactInstanceEventListener listener : listeners) {
            listener.onReactContextInitialized(created);
        }
    }

    @Override
    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    /** Compile-only, with getCurrentActivity() and frameTimingsObserver: the dead app.hooks.CallbackAdapter's tracing listener reads them. */
    public static java.util.concurrent.atomic.AtomicInteger w;
    public com.facebook.react.devsupport.inspector.FrameTimingsObserver frameTimingsObserver;

    public android.app.Activity getCurrentActivity() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }
}

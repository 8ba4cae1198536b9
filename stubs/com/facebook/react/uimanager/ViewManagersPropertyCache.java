/* Compile-only stand-in for React Native's ViewManagersPropertyCache, only its reflective PropSetter; nothing reaches it. */
package com.facebook.react.uimanager;

import android.content.Context;

import java.lang.reflect.Method;

public final class ViewManagersPropertyCache {
    private ViewManagersPropertyCache() {}

    public static final class PropSetter {
        public static ThreadLocal VIEW_MGR_ARGS;
        public static ThreadLocal VIEW_MGR_GROUP_ARGS;
        public String mPropName;
        public Method mSetter;
        public Integer mIndex;

        public Object getValueOrDefault(Object value, Context context) {
            throw new UnsupportedOperationException();
        }
    }
}

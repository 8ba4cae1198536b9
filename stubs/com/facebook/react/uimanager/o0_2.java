/* Compile-only stand-in, under its minified name, for React Native's reflective prop setter (ViewManagersPropertyCache.PropSetter); nothing reaches it. */
package com.facebook.react.uimanager;

import android.content.Context;

import java.lang.reflect.Method;

public final class o0_2 {
    public static ThreadLocal e;
    public static ThreadLocal f;
    public String a;
    public Method c;
    public Integer d;

    public Object a(Object value, Context context) {
        throw new UnsupportedOperationException();
    }
}

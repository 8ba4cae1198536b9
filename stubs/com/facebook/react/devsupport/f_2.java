/* Compile-only stand-in, under its minified name, for a React Native dev-support class (h drains its message queue); nothing reaches it. */
package com.facebook.react.devsupport;

public final class f_2 {
    public void h() {
        throw new UnsupportedOperationException();
    }
}

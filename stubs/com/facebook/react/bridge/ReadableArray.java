/* Stand-in for React Native's ReadableArray: an array that came from JavaScript. */
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    String getString(int index);

    boolean getBoolean(int index);

    ReadableArray getArray(int index);

    ArrayList<Object> toArrayList();
}

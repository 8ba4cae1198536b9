/* Compile-only stand-in for react-native-gesture-handler's module, named by the library's module table; nothing makes it here. */
package com.swmansion.gesturehandler.react;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RNGestureHandlerModule")
public final class RNGestureHandlerModule {}

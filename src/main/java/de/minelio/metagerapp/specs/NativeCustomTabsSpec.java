/*
 * Abstract React Native bridge contract with a single promise-based call that takes a URL string.
 * A concrete subclass supplies the body and settles the promise.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeCustomTabsSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up by this string, so it must match the name used there.
   */
  public static final String NAME = "NativeCustomTabs";

  public NativeCustomTabsSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void open(String url, Promise promise);
}

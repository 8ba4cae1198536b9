/*
 * Abstract React Native bridge contract with one call, isOnline, which takes no arguments and
 * answers JavaScript only through its promise. A concrete subclass supplies the check.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeConnectivitySpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this, and JavaScript must request the module by the same string.
   */
  public static final String NAME = "NativeConnectivity";

  public NativeConnectivitySpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void isOnline(Promise promise);
}

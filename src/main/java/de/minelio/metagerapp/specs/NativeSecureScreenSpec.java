/*
 * Abstract React Native bridge contract with two calls, activate and deactivate, that take no
 * arguments and each answer JavaScript through a promise. A concrete subclass supplies both, and
 * this contract holds no state.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeSecureScreenSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript must request the module by this exact name.
   */
  public static final String NAME = "NativeSecureScreen";

  public NativeSecureScreenSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void activate(Promise promise);

  @ReactMethod
  public abstract void deactivate(Promise promise);
}

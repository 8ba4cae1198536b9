/*
 * Abstract React Native bridge contract with a pair of calls, activate and deactivate, that take
 * no arguments and each answer through a promise. A concrete subclass implements both, and this
 * contract keeps no state between them.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeKeepAwakeSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Name returned by getName and requested from JavaScript.
   */
  public static final String NAME = "NativeKeepAwake";

  public NativeKeepAwakeSpec(ReactApplicationContext reactContext) {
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

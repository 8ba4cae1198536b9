/*
 * Abstract React Native bridge contract with two calls that return nothing. One takes a delay and
 * a token id, and the other takes nothing, so neither returns a result or error to JavaScript.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeTokenSchedulerSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeTokenScheduler";

  public NativeTokenSchedulerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * delayMs is a double because JavaScript numbers cross the bridge as doubles; for example, 30000
   * in JavaScript arrives as 30000.0.
   */
  @ReactMethod
  public abstract void scheduleRefill(double delayMs, String tokenId);

  @ReactMethod
  public abstract void cancelRefill();
}

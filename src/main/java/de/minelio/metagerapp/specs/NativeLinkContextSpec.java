/*
 * Abstract React Native bridge contract with one call, start, that takes no arguments and has no
 * promise, so JavaScript learns nothing of its outcome. A concrete subclass supplies the body.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeLinkContextSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up by this string.
   */
  public static final String NAME = "NativeLinkContext";

  public NativeLinkContextSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void start();
}

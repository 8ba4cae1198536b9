/*
 * Abstract React Native bridge contract with two calls that take no arguments. Each answers
 * JavaScript only through its promise, and a concrete subclass provides the bodies.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeAppLinkStatusSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Module name returned by getName; the JavaScript side must request this same string.
   */
  public static final String NAME = "NativeAppLinkStatus";

  public NativeAppLinkStatusSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void isEnabled(Promise promise);

  @ReactMethod
  public abstract void openSettings(Promise promise);
}

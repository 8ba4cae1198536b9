/*
 * Abstract React Native bridge contract with four calls that take no arguments. Each answers
 * JavaScript only through its own promise, a concrete subclass implements all four, and nothing
 * here fixes an order between them.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeDefaultBrowserSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Value that getName hands to React Native; the JavaScript side must use the identical string.
   */
  public static final String NAME = "NativeDefaultBrowser";

  public NativeDefaultBrowserSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void isDefault(Promise promise);

  @ReactMethod
  public abstract void canRequest(Promise promise);

  @ReactMethod
  public abstract void request(Promise promise);

  @ReactMethod
  public abstract void openSettings(Promise promise);
}

/*
 * Abstract React Native bridge contract with two promise-based calls, one taking a URL string and
 * one taking no arguments. A concrete subclass supplies both and answers JavaScript through the
 * promises.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeExternalBrowserSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Module name reported by getName, which JavaScript must request exactly as written.
   */
  public static final String NAME = "NativeExternalBrowser";

  public NativeExternalBrowserSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void open(String url, Promise promise);

  @ReactMethod
  public abstract void hasOtherBrowser(Promise promise);
}

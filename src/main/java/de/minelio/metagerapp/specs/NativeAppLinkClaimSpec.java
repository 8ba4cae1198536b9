/*
 * Abstract React Native bridge contract that exposes two promise-based calls to JavaScript, each
 * taking one URL string. A concrete subclass supplies both bodies and answers through the promise
 * each call receives.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeAppLinkClaimSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this string, and JavaScript looks the module up by it, so both sides must use
   * the same name.
   */
  public static final String NAME = "NativeAppLinkClaim";

  public NativeAppLinkClaimSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void open(String url, Promise promise);

  @ReactMethod
  public abstract void label(String url, Promise promise);
}

/*
 * Abstract React Native bridge contract with one promise-based call that passes a URL and a
 * cookie, both as strings. A concrete subclass supplies the body and settles the promise.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeWebViewCookiesSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up by this name.
   */
  public static final String NAME = "NativeWebViewCookies";

  public NativeWebViewCookiesSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void setCookie(String url, String cookie, Promise promise);
}

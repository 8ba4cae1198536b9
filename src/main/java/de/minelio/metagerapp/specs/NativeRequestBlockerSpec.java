/*
 * Abstract React Native bridge contract with two calls that return nothing, which pass a flag and
 * three rule arrays from JavaScript. A third call is a promise-based query keyed by a tab id
 * string, and a concrete subclass supplies all three bodies.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeRequestBlockerSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeRequestBlocker";

  public NativeRequestBlockerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void setEnabled(boolean enabled);

  /**
   * Each list arrives as a ReadableArray, a React Native view of a JavaScript array whose elements
   * are read by index and type.
   */
  @ReactMethod
  public abstract void updateRules(ReadableArray blockedAlways, ReadableArray blockedThirdPartyOnly,
                                    ReadableArray exceptions);

  /**
   * Unlike the other two calls, this one returns its answer through the promise.
   */
  @ReactMethod
  public abstract void blockedOnPage(String tabId, Promise promise);
}

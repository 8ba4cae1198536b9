/*
 * Abstract React Native bridge contract with three promise-based calls, all keyed by a pairId
 * string. The third call also carries its input as one JSON string, and a concrete subclass
 * supplies every body.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeTranslateModelsSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeTranslateModels";

  public NativeTranslateModelsSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void isPairCached(String pairId, Promise promise);

  @ReactMethod
  public abstract void downloadPair(String pairId, Promise promise);

  /**
   * modelInputJson is raw text here, so the JavaScript side must serialize it first and the
   * implementation must parse it.
   */
  @ReactMethod
  public abstract void translatePair(String pairId, String modelInputJson, Promise promise);
}

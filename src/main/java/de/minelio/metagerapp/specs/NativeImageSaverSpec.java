/*
 * Abstract React Native bridge contract with one promise-based call that receives a URL and a file
 * name as strings. A concrete subclass supplies the body and settles the promise.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeImageSaverSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript reaches this module by this exact name.
   */
  public static final String NAME = "NativeImageSaver";

  public NativeImageSaverSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void saveImage(String url, String filename, Promise promise);
}

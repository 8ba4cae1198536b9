/*
 * Abstract React Native bridge contract with two promise-based calls. importFile takes no
 * arguments, while exportFile passes a file name and the content as strings, and a concrete
 * subclass supplies both bodies.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeBookmarkFileSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeBookmarkFile";

  public NativeBookmarkFileSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void importFile(Promise promise);

  /**
   * content crosses the bridge as one string, so any structure must already be serialized in
   * JavaScript.
   */
  @ReactMethod
  public abstract void exportFile(String fileName, String content, Promise promise);
}

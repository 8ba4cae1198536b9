/*
 * Abstract React Native bridge contract with three promise-based calls. read and clear take no
 * arguments, and write passes the history as one JSON string, while a concrete subclass handles
 * parsing and storage.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHistoryStoreSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeHistoryStore";

  public NativeHistoryStoreSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void read(Promise promise);

  /**
   * historyJson is opaque text at this layer, and no check here confirms it is JSON.
   */
  @ReactMethod
  public abstract void write(String historyJson, Promise promise);

  @ReactMethod
  public abstract void clear(Promise promise);
}

/*
 * Abstract React Native bridge contract with three promise-based calls. read and clear take
 * nothing, and write passes the entries as one JSON string, leaving parsing and persistence to a
 * concrete subclass.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeDownloadEntryStoreSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeDownloadEntryStore";

  public NativeDownloadEntryStoreSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void read(Promise promise);

  /**
   * entriesJson arrives as raw text, and this contract does not validate it.
   */
  @ReactMethod
  public abstract void write(String entriesJson, Promise promise);

  @ReactMethod
  public abstract void clear(Promise promise);
}

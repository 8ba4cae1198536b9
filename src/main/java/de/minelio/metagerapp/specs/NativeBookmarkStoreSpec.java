/*
 * Abstract React Native bridge contract with three promise-based calls. read and clear take no
 * arguments, and write passes the bookmarks as one JSON string, leaving parsing and storage to a
 * concrete subclass.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeBookmarkStoreSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeBookmarkStore";

  public NativeBookmarkStoreSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void read(Promise promise);

  /**
   * bookmarksJson is plain text here, and nothing in this contract checks that it is valid JSON.
   */
  @ReactMethod
  public abstract void write(String bookmarksJson, Promise promise);

  @ReactMethod
  public abstract void clear(Promise promise);
}

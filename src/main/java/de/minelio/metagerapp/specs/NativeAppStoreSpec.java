/*
 * Abstract React Native bridge contract for a string store addressed by name. get and remove take
 * a name, set takes a name and a value, and keys takes none. Every call reports back through a
 * promise that a concrete subclass settles.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeAppStoreSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Name under which JavaScript reaches this module.
   */
  public static final String NAME = "NativeAppStore";

  public NativeAppStoreSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void get(String name, Promise promise);

  /**
   * Both arguments arrive as strings, so JavaScript must turn any other value into a string before
   * the call.
   */
  @ReactMethod
  public abstract void set(String name, String value, Promise promise);

  @ReactMethod
  public abstract void remove(String name, Promise promise);

  @ReactMethod
  public abstract void keys(Promise promise);
}

/*
 * Abstract React Native bridge contract for a string store addressed by name. get and remove take
 * a name, set takes a name and a value, and keys takes none, and two further calls take no
 * arguments. Each call answers through its promise, which a concrete subclass settles.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeSecretStoreSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Module name returned by getName; JavaScript must use the same string.
   */
  public static final String NAME = "NativeSecretStore";

  public NativeSecretStoreSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void get(String name, Promise promise);

  /**
   * value must already be a string when it leaves JavaScript, since this signature accepts no
   * other type.
   */
  @ReactMethod
  public abstract void set(String name, String value, Promise promise);

  @ReactMethod
  public abstract void remove(String name, Promise promise);

  @ReactMethod
  public abstract void keys(Promise promise);

  @ReactMethod
  public abstract void readLegacyStore(Promise promise);

  @ReactMethod
  public abstract void clearLegacyStore(Promise promise);
}

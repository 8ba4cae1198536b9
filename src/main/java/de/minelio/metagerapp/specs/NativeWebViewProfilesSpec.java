/*
 * Abstract React Native bridge contract with five promise-based calls: two take no arguments and
 * three take a profileId string. A concrete subclass supplies each body, and nothing here enforces
 * an order such as creating a profile before deleting it.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeWebViewProfilesSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this string, which JavaScript must request exactly as written.
   */
  public static final String NAME = "NativeWebViewProfiles";

  public NativeWebViewProfilesSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void isSupported(Promise promise);

  @ReactMethod
  public abstract void listProfiles(Promise promise);

  /**
   * profileId crosses the bridge as plain text, and this contract neither validates it nor rejects
   * duplicates.
   */
  @ReactMethod
  public abstract void createProfile(String profileId, Promise promise);

  @ReactMethod
  public abstract void deleteProfile(String profileId, Promise promise);

  @ReactMethod
  public abstract void deleteData(String profileId, Promise promise);
}

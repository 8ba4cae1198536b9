package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Custom tab actions contract. Every method takes a launchId string, and each answers through its
 * promise.
 */
public abstract class NativeCustomTabActionsSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeCustomTabActions";

  public NativeCustomTabActionsSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void openInApp(String launchId, String url, String groupId, Promise promise);

  @ReactMethod
  public abstract void fireAction(String launchId, String currentUrl, Promise promise);

  /**
   * itemIndex arrives as a double because JavaScript numbers cross the bridge that way. Convert it
   * before integer use, e.g. 2.0 to 2.
   */
  @ReactMethod
  public abstract void fireMenuItem(String launchId, double itemIndex, String currentUrl, Promise promise);

  @ReactMethod
  public abstract void close(String launchId, Promise promise);
}

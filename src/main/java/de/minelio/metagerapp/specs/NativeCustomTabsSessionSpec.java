package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Contract with one method. reportNavigationEvent passes sessionId and event as strings, and its
 * completion or failure reaches JavaScript only through the promise.
 */
public abstract class NativeCustomTabsSessionSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeCustomTabsSession";

  public NativeCustomTabsSessionSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void reportNavigationEvent(String sessionId, String event, Promise promise);
}

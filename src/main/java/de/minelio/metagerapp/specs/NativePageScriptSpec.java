package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Page script contract.
 */
public abstract class NativePageScriptSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativePageScript";

  public NativePageScriptSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * maxResultSize arrives as a double because JavaScript numbers cross the bridge that way. Convert
   * it before use, e.g. 1500.0 to 1500.
   */
  @ReactMethod
  public abstract void evaluate(String tabId, String script, double maxResultSize, Promise promise);
}

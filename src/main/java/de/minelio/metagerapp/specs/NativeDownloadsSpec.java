/*
 * Abstract React Native bridge contract that mixes promise-based calls with one call that returns
 * nothing. listAll and open take only a promise, and three calls take a numeric id. start takes
 * nothing and gives JavaScript neither a result nor an error.
 */
package de.minelio.metagerapp.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.io.IOException;

public abstract class NativeDownloadsSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeDownloads";

  public NativeDownloadsSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Throwing an IOException does not settle the promise, so JavaScript receives no result from the
   * throw itself.
   */
  @ReactMethod
  public abstract void listAll(Promise promise) throws IOException;

  /**
   * Bridged JavaScript numbers are doubles, so id needs a cast before integer use; for example,
   * 7.0 becomes 7.
   */
  @ReactMethod
  public abstract void queryStatus(double id, Promise promise) throws IOException;

  @ReactMethod
  public abstract void open(Promise promise);

  @ReactMethod
  public abstract void removeDownload(double id, Promise promise);

  @ReactMethod
  public abstract void openFile(double id, Promise promise);

  /**
   * With no promise, JavaScript gets neither a result nor an error from this call.
   */
  @ReactMethod
  public abstract void start();
}

/*
 * Reports whether the device is online by reading the active network's capabilities from the
 * system ConnectivityManager. The promise always resolves, true or false, and is never rejected;
 * any missing piece counts as offline.
 */
package de.minelio.metagerapp.net;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;

import de.minelio.metagerapp.specs.NativeConnectivitySpec;

/**
 * Answers whether the active network offers internet access.
 */
@ReactModule(name = "NativeConnectivity")
public final class ConnectivityModule extends NativeConnectivitySpec {
    public static final String NAME = "NativeConnectivity";

    public ConnectivityModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public void isOnline(Promise promise) {
        ConnectivityManager connectivity =
                getReactApplicationContext().getSystemService(ConnectivityManager.class);
        // No manager, no active network or no capabilities all mean offline.
        NetworkCapabilities capabilities = connectivity == null
                ? null
                : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // NET_CAPABILITY_INTERNET says the network is set up to reach the internet;
        // NET_CAPABILITY_VALIDATED is not checked, so a network whose reachability has not been
        // confirmed still counts as online.
        promise.resolve(capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    @Override
    public String getName() {
        return NAME;
    }
}

/*
 * Serves the Custom Tabs service binder to apps that bind here, handing out one stub per service
 * instance to every binding.
 */
package de.minelio.metagerapp.browser;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import android.support.customtabs.ICustomTabsService;

import app.browser.SessionBinderStub;

/** Bound service that hands the Custom Tabs binder to connecting apps. */
public final class CustomTabsProviderService extends Service {
    public final SessionBinderStub binder;

    public CustomTabsProviderService() {
        SessionBinderStub stub = new SessionBinderStub();
        // Attaching the stub under the service descriptor lets same-process lookups get the stub
        // itself instead of a proxy.
        stub.attachInterface(stub, ICustomTabsService.DESCRIPTOR);
        this.binder = stub;
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        return this.binder;
    }
}

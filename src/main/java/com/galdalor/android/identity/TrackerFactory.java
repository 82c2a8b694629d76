/*
 * Builds a Tracker from an event dispatcher over an event store, a connectivity check on the app
 * context, and the device properties.
 */
package com.galdalor.android.identity;

import pro.piwik.sdk.tools.Connectivity;

public final class  TrackerFactory {
    public Tracker createTracker(AppComponent appComponent) {
        return new Tracker(new EventDispatcher(new EventStore(appComponent)), new Connectivity(appComponent.getContextHolder().getContext()), new DeviceInfoProvider(appComponent.getDeviceProperties()));
    }
}

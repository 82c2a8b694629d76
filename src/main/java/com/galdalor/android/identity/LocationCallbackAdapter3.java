/*
 * Location callback that wraps each availability or result update in a consumer object and passes
 * it to the dispatcher's notifyListener; release clears the dispatcher.
 */
package com.galdalor.android.identity;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackAdapter3 extends LocationCallbackStub
{
    private final LocationCallbacks dispatcher;
    
    public LocationCallbackAdapter3(final LocationCallbacks dispatcher) {
        super();
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final void onLocationAvailability(final LocationAvailability locationAvailability) {
        this.dispatcher.notifyListener(new LocationAvailabilityConsumer(this, locationAvailability));
    }
    
    @Override
    public final void onLocationResult(final LocationResult locationResult) {
        this.dispatcher.notifyListener(new LocationResultConsumer(this, locationResult));
    }
    
    /**
     * Holds this adapter's lock while clearing; the two callback methods do not take that lock.
     */
    public final synchronized void release() {
        this.dispatcher.clear();
    }
}

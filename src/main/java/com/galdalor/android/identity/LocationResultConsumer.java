/*
 * Notifier that carries one LocationResult to a listener. deliver passes the stored result to the
 * listener's onLocationResult, and a failure does nothing.
 */
package com.galdalor.android.identity;

import com.google.android.gms.location.LocationResult;

public final class LocationResultConsumer implements ListenerDispatcher.Notifier {
    final LocationResult result;

    public LocationResultConsumer(LocationCallbackAdapter3 locationcallbackadapter3, LocationResult locationresult) {
        result = locationresult;
    }

    /**
     * The listener arrives as Object and is cast to LocationCallbackAdapter2; any other type
     * throws ClassCastException.
     */
    @Override
    public final void deliver(Object obj) {
        ((LocationCallbackAdapter2) obj).onLocationResult(result);
    }

    @Override
    public final void onFailure() {
    }
}

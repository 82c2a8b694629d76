package com.galdalor.android.identity;

import android.location.Location;

/**
 * Forwards location changes received through the remote stub to the wrapped listener.
 */
public final class LocationCallbackAdapter extends OnMyLocationChangeListenerStub {
    final Channel.OnMyLocationChangeListener callback;

    /**
     * $receiver is not stored; only callback is kept.
     */
    public LocationCallbackAdapter(Channel $receiver, Channel.OnMyLocationChangeListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onMyLocationChanged(RemoteServiceInterface location) {
        // The remote object is unwrapped and cast to Location, so any other wrapped type throws
        // ClassCastException.
        callback.onMyLocationChange((Location) ObjectWrapperUtils.unwrap(location));
    }
}

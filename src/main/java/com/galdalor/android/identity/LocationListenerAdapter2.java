/*
 * Forwards each location change to a RemoteLocationListener. A RemoteException is rethrown as an
 * unchecked RuntimeRemoteException, because onLocationChanged cannot throw checked exceptions.
 */
package com.galdalor.android.identity;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class LocationListenerAdapter2
implements LocationUpdater.LocationChangeListener {
    final RemoteLocationListener listener;

    public LocationListenerAdapter2(ForwardingChannel forwardingChannel, RemoteLocationListener remoteLocationListener) {
        this.listener = remoteLocationListener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            this.listener.notifyLocationChanged(location);
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}

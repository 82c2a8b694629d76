/*
 * A client-side binder proxy that forwards location changes to a remote listener identified by the
 * given interface descriptor.
 */
package com.galdalor.android.identity;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationChangeListenerProxy extends RemoteServiceProxy implements LocationChangeListener {
    public LocationChangeListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");

    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        // Builds a request parcel, writes the Location into it and sends it as transaction code 2
        // through transactOneWay.
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeLocation(obtainRequest, location);
        transactOneWay(2, obtainRequest);
    }
}

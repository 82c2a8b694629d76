/*
 * Wraps a remote IBinder for the location callback interface, handing the binder and its interface
 * descriptor string to the BinderInterfaceProxy base, and declares the LocationCallbackListener
 * methods for availability and result updates.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends BinderInterfaceProxy implements LocationCallbackListener {
    public LocationCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationAvailability(final LocationAvailability availability) throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationResult(final LocationResult result) throws RemoteException {
        throw null;
    }
}

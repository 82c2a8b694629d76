/*
 * Binder stub for location-listener callbacks. asInterface returns the local ILocationCallback
 * when the binder's local interface is one, and otherwise wraps the binder in a
 * LocationListenerProxy. dispatchTransaction reads incoming calls and forwards them to
 * onLocationChanged, which subclasses implement.
 */
package com.galdalor.android.identity;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub extends BinderStub implements ILocationCallback {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static ILocationCallback asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof ILocationCallback) {
            return (ILocationCallback) queryLocalInterface;
        }
        return new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (i != 1) {
            return false;
        }
        onLocationChanged(ParcelReader.readTypedObject(parcel, Location.CREATOR));
        return true;
    }

    @Override
    public abstract void onLocationChanged(Location location) throws RemoteException;
}

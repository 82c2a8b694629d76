/*
 * Receives binder transactions for the location callback interface and turns them into
 * onLocationResult or onLocationAvailability calls that subclasses implement. asInterface gives
 * callers either the local implementation or a proxy over a remote binder.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BaseBinderStub implements LocationCallbackListener {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallbackListener asInterface(IBinder iBinder) {
        // Within the same process the binder returns the local implementation directly; otherwise
        // a proxy forwards calls across the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        return queryLocalInterface instanceof LocationCallbackListener ? (LocationCallbackListener) queryLocalInterface : new LocationCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Transaction code 1 carries a LocationResult and code 2 carries a LocationAvailability;
        // any other code returns false to report that it was not handled.
        if (i == 1) {
            onLocationResult(ParcelReader.createParcelable(parcel, LocationResult.CREATOR));
        } else if (i != 2) {
            return false;
        } else {
            onLocationAvailability(ParcelReader.createParcelable(parcel, LocationAvailability.CREATOR));
        }
        return true;
    }

    @Override
    public abstract void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;

    @Override
    public abstract void onLocationResult(LocationResult locationResult) throws RemoteException;
}

/*
 * Binder stub for the Google Maps marker-click listener interface; it unpacks incoming
 * transactions and passes them to the abstract onMarkerClick.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMarkerClickListenerStub extends BaseBinderStub implements MarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false and is left unhandled.
        if (i != 1) {
            return false;
        }
        boolean g = onMarkerClick(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
        // The reply carries the no-exception header before the boolean result, matching the order
        // in which a binder caller reads them.
        parcel2.writeNoException();
        ParcelHelper2.writeBoolean(parcel2, g);
        return true;
    }

    @Override
    public abstract boolean onMarkerClick(MarkerDelegate marker) throws RemoteException;
}

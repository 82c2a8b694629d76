/*
 * Binder stub for the maps my-location-button listener interface. Transaction code 1 calls
 * isActive and writes the boolean result into the reply parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMyLocationButtonClickStub extends BinderStub implements StatusFlagService {
    public OnMyLocationButtonClickStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Other codes return false so they count as unhandled. writeNoException is written before
        // the result because the caller reads the reply in that order.
        if (i == 1) {
            boolean isActive = isActive();
            parcel2.writeNoException();
            ParcelHelper2.writeBoolean(parcel2, isActive);
            return true;
        }
        return false;
    }

    @Override
    public abstract boolean isActive() throws RemoteException;
}

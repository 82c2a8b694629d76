/*
 * Binder stub that turns incoming transactions into onMyLocationChanged calls for subclasses. Only
 * transaction code 1 is handled: it reads one strong binder, wraps it, calls the subclass, and
 * then writes a no-exception reply. Any other code returns false.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMyLocationChangeListenerStub extends BinderStub implements OnMyLocationChangeListener {
    public OnMyLocationChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }

    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onMyLocationChanged(ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onMyLocationChanged(RemoteServiceInterface iObjectWrapper) throws RemoteException;
}

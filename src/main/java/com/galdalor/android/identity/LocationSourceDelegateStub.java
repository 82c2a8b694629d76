/*
 * A binder stub for the location-source delegate interface named in its descriptor; subclasses
 * implement onResult and onComplete. dispatchTransact decodes code 1 as a listener binder and code
 * 2 as a completion signal, and writes an empty no-exception reply for both. It returns false for
 * any other code.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationSourceDelegateStub extends BaseBinderStub implements RemoteResultListener {
    public LocationSourceDelegateStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        LocationChangeListener listener;
        IInterface localInterface;
        switch (code) {
            case 1:
                // A null binder is passed on as a null listener.
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    // When the listener lives in this process, queryLocalInterface returns it
                    // directly; otherwise calls go through a LocationChangeListenerProxy that
                    // wraps the remote binder.
                    localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                    if ((localInterface instanceof LocationChangeListener)) {
                        listener = (LocationChangeListener) localInterface;
                    } else {
                        listener = new LocationChangeListenerProxy(binder);
                    }
                }
                onResult(listener);
                break;
            case 2:
                onComplete();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onComplete() throws RemoteException;

    @Override
    public abstract void onResult(LocationChangeListener listener) throws RemoteException;
}

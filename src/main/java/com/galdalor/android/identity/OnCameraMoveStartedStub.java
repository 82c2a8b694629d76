/*
 * Binder stub for the camera-move-started listener. It passes the interface descriptor to its
 * parent and decodes incoming transactions, so a subclass only has to implement
 * onCameraMoveStarted.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCameraMoveStartedStub extends ParcelBinder implements OnCameraMoveStartedListener {
    public OnCameraMoveStartedStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; for any other code the method returns false without
        // reading the parcel.
        if (code != 1) {
            return false;
        }
        // Reads the reason as an int, calls the subclass, and then writes a no-exception marker to
        // the reply.
        onCameraMoveStarted(data.readInt());
        reply.writeNoException();
        return true;
    }

    @Override // com.galdalor.android.identity.OnCameraMoveStartedListener
    public abstract void onCameraMoveStarted(int reason) throws RemoteException;
}

/*
 * Binder stub for the Google Maps camera-idle listener. It turns incoming transaction 1 into a
 * call to onCameraIdle, which subclasses implement.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCameraIdleStub extends BinderStub implements OnCameraIdleListener {
    public OnCameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    // Transaction code 1 is the only call this listener handles.
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onCameraIdle();
        // The no-exception marker is written only after onCameraIdle returns, so a thrown
        // exception skips it here.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onCameraIdle() throws RemoteException;
}

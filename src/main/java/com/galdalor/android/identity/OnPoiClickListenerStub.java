/*
 * Binder stub for the Maps point-of-interest click listener. A transaction with code 1 is decoded
 * into a PointOfInterest and passed to the abstract onPoiClick, which subclasses implement.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnPoiClickListenerStub extends BinderStub implements OnPoiClickListener {
    public OnPoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false and leaves the transaction unhandled by this stub.
        if (code != 1) {
            return false;
        } else {
            this.onPoiClick(ParcelHelper2.readParcelable(source, PointOfInterest.CREATOR));
            // Written only after the callback returns, so the reply reports success only when
            // onPoiClick did not throw.
            reply.writeNoException();
            return true;
        }
    }

    @Override
    public abstract void onPoiClick(PointOfInterest poi) throws RemoteException;
}

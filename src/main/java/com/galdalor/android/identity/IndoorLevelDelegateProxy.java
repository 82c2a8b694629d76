/*
 * Client proxy for the remote IIndoorLevelDelegate interface. Each method builds a request parcel
 * with obtainRequest and sends it under a fixed transaction code. Calls that return a result then
 * read the reply and recycle it.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IndoorLevelDelegateProxy extends RemoteServiceProxy implements IndoorLevelDelegate {
    public IndoorLevelDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }

    @Override
    public final boolean isSameLevel(IndoorLevelDelegate other) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The other level goes into the request as a binder interface reference.
        ParcelCodec.writeStrongInterface(parcel, other);
        Parcel reply = transactForReply(4, parcel);
        boolean g = ParcelCodec.readBoolean(reply);
        // The reply is read fully before recycle, since a recycled Parcel must not be read again.
        reply.recycle();
        return g;
    }

    @Override
    public final void activate() throws RemoteException {
        // One-way call: no reply parcel comes back, so there is nothing to read or recycle.
        transactOneWay(3, obtainRequest());
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel parcel = transactForReply(1, obtainRequest());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcel = transactForReply(2, obtainRequest());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public final int getLevelIndex() throws RemoteException {
        Parcel parcel = transactForReply(5, obtainRequest());
        int n = parcel.readInt();
        parcel.recycle();
        return n;
    }
}

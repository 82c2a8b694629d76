/*
 * Client-side Binder proxy holding a remote IBinder and its interface descriptor.
 * obtainRequestParcel starts a parcel with the descriptor token; the caller writes arguments into
 * it and passes it to a send method, which recycles it in a finally block, so the caller must not
 * use that parcel afterwards.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxyBase implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    public ServiceProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // always sends transaction 1 as a one-way call, whatever code is given
    public final void sendOneway(int code, Parcel data) throws RemoteException {
        try {
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }

    }

    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    // always sends transaction 2, whatever code is given
    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Unlike the other two, this uses the given code; the reply is read only for a remote
     * exception and is always recycled.
     */
    public final void transactCode(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

/*
 * Client-side Binder proxy. obtainRequest makes a request Parcel headed with the interface
 * descriptor. The transact methods send a request to the wrapped IBinder with a code and rethrow
 * any exception the remote side wrote into the reply.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactForReply(int code, final Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled on failure because the caller never receives it; the request
            // is recycled in every case, so callers must not reuse it.
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }

        // The caller owns the returned reply and must recycle it after reading.
        return reply;
    }

    public final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public final void transactOneWay(int code, final Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            // Flags are 0, so this call waits for the remote side; only the exception status is
            // read before both parcels are recycled.
            this.binder.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }

    }
}

/*
 * Client-side binder proxy for the Trusted Web Activity callback interface. It packs the callback
 * name and optional extras into a parcel, sends transaction 2 to the remote binder, and falls back
 * to the stub's default implementation when the transaction is not handled.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TrustedWebActivityCallbackProxy implements ExtraCallbackListener {
    /**
     * Static and mutable, and shared by all proxies.
     */
    public static ExtraCallbackListener defaultImpl;
    private IBinder remote;

    public TrustedWebActivityCallbackProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public String getInterfaceDescriptor() {
        return "android.support.customtabs.trusted.ITrustedWebActivityCallback";
    }

    @Override
    public void onExtraCallback(final String callbackName, final Bundle extras) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // The interface token has to come first so the receiving side can check the parcel is
            // meant for this interface.
            data.writeInterfaceToken("android.support.customtabs.trusted.ITrustedWebActivityCallback");
            data.writeString(callbackName);
            // The int flag before the extras tells the reader whether a Bundle follows, so a null
            // Bundle is sent as just a 0.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // If the remote handled the call, or there is no default implementation, any exception
            // written by the remote is rethrown here. Otherwise the call goes to the default
            // implementation.
            if (this.remote.transact(2, data, reply, 0) || TrustedWebActivityCallbackStub.getDefaultImpl() == null) {
                reply.readException();
                return;
            }
            TrustedWebActivityCallbackStub.getDefaultImpl().onExtraCallback(callbackName, extras);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

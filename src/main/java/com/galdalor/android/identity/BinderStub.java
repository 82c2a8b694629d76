/*
 * Base Binder that is its own IInterface: it registers itself under a descriptor, checks that
 * descriptor on incoming calls and routes them to dispatchTransact. A subclass must override
 * dispatchTransact, because the base version throws.
 */
package com.galdalor.android.identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String interfaceDescriptor) {
        this.attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        // Codes above 16777215 go to Binder's own handling first and reach dispatchTransact only
        // if it is unhandled there. Lower codes must carry the matching descriptor, or
        // enforceInterface throws SecurityException.
        if (code > 16777215) {
            result = super.onTransact(code, data, reply, flags);
            if (result) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
            result = false;
        }

        return !result ? this.dispatchTransact(code, data, reply, flags) : true;
    }
}

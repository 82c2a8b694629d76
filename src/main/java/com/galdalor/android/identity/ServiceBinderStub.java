/*
 * Base Binder that registers itself under a descriptor and routes incoming transactions to
 * dispatchTransaction.
 */
package com.galdalor.android.identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceBinderStub extends Binder implements IInterface {
    public ServiceBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is Binder.LAST_CALL_TRANSACTION, and higher codes are system transactions that
        // Binder's own onTransact may handle. Codes in the user range must first carry this
        // descriptor's interface token, or enforceInterface throws SecurityException.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    // Concrete stubs override this to handle their transaction codes.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}

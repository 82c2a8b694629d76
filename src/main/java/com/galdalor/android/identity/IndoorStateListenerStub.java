/*
 * Binder stub that receives indoor-state callbacks under the interface descriptor given to the
 * base class. dispatchTransact decodes each incoming transaction code and calls one of the two
 * abstract callbacks, which subclasses implement.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class IndoorStateListenerStub extends BaseBinderStub implements IndoorStateChangeListener {
    public IndoorStateListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    // Transaction 1 carries no arguments, transaction 2 carries a delegate binder
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // An unknown code returns false and writes nothing to the reply.
                return false;
            }

            // The strong binder read from the parcel is wrapped as a delegate before the callback
            // receives it.
            this.onDelegateReceived(IndoorDelegateBinder.fromBinder(data.readStrongBinder()));
        } else {
            this.onStateChanged();
        }

        // This is reached only after a callback returns normally, and it tells the caller no
        // exception occurred.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onDelegateReceived(IndoorDelegate delegate) throws RemoteException;

    @Override
    public abstract void onStateChanged() throws RemoteException;
}

/*
 * Binder stub for the settings callback interface. Transaction code 1 reads a ResultData from the
 * incoming parcel and passes it to onResult, which subclasses implement. Any other code returns
 * false.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class SettingsCallbacksStub extends BinderStub implements ResultCallback9 {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        if (code == 1) {
            onResult(ParcelCodec.read(parcel, ResultData.CREATOR));
            return true;
        }
        return false;
    }

    @Override
    public abstract void onResult(ResultData result) throws RemoteException;
}

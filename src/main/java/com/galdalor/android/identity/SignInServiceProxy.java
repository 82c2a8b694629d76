/*
 * Proxies calls to a Binder service with the descriptor
 * com.google.android.gms.signin.internal.ISignInService. Each method takes a request parcel from
 * the base class, writes its arguments in a fixed order and sends them under its own transaction
 * code.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BinderInterfaceProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * Sends a single int under transaction code 7.
     */
    public final void sendSessionId(int accountTransferResult) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(accountTransferResult);
        transactCode(7, obtainRequestParcel);
    }

    /**
     * Writes the account as a strong interface, then the int, then the boolean, under code 9.
     * Parcel fields are positional, so the write order must match what the service reads.
     */
    public final void sendAccount(SignInAccount signInResolveRequest, int savedAccount, boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeStrongInterface(obtainRequestParcel, signInResolveRequest);
        obtainRequestParcel.writeInt(savedAccount);
        ParcelWriter.writeBoolean(obtainRequestParcel, z);
        transactCode(9, obtainRequestParcel);
    }

    /**
     * Writes the request parcelable before the callback interface and sends them under code 12.
     */
    public final void sendResolveRequest(ResolveAccountRequestParcelable resolveAccountRequestParcelable, SignInResolveRequest signInResolveRequest) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeParcelable(obtainRequestParcel, resolveAccountRequestParcelable);
        ParcelWriter.writeStrongInterface(obtainRequestParcel, signInResolveRequest);
        transactCode(12, obtainRequestParcel);
    }
}

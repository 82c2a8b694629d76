/*
 * Binder proxy for the sign-in button creator interface: createSignInButton sends a wrapped object
 * and the button parameters as transaction 2, then reads a wrapped object from the reply.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInButtonCreatorProxy extends RemoteServiceProxy2 {

    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final RemoteServiceInterface createSignInButton(RemoteServiceInterface iObjectWrapper, SignInButtonParams signInButtonParams) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Parcels are positional, so these writes must stay in the order the remote side reads
        // them.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        ParcelHelper.writeParcelable(obtainRequestParcel, signInButtonParams);
        return HashCombiner2.readWrapper(transactForReply(2, obtainRequestParcel));
    }
}

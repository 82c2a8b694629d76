/*
 * Binder stub for the sign-in callbacks interface. It decodes incoming transactions by code, and
 * subclasses receive account-resolution responses through the abstract onResolveAccount. Each
 * recognised code reads its parcel arguments in order, then writes an empty no-exception reply and
 * returns true. Unrecognised codes return false without writing a reply.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends ServiceBinderStub implements SignInResolveRequest {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 8 is forwarded; the other known codes are read and acknowledged
        if (code == 3) {
            // Values are read in the order they sit in the parcel. For code 3 the connection error
            // code comes before the account auth result.
            ConnectionErrorCode connectionErrorCode = ParcelTypedReader.read(data, ConnectionErrorCode.CREATOR);
            AccountAuthResult accountAuthResult = ParcelTypedReader.read(data, AccountAuthResult.CREATOR);
        } else if (code == 4) {
            Status status = ParcelTypedReader.read(data, Status.CREATOR);
        } else if (code == 6) {
            Status status2 = ParcelTypedReader.read(data, Status.CREATOR);
        } else if (code == 7) {
            Status status3 = ParcelTypedReader.read(data, Status.CREATOR);
            GoogleSignInAccount googleSignInAccount = ParcelTypedReader.read(data, GoogleSignInAccount.CREATOR);
        } else if (code == 8) {
            onResolveAccount(ParcelTypedReader.read(data, ResolveAccountResponse.CREATOR));
        } else if (code != 9) {
            return false;
        } else {
            SignInResultData signInResultData = ParcelTypedReader.read(data, SignInResultData.CREATOR);
        }
        // The reply is written only after any forwarding to onResolveAccount has completed. An
        // exception from that call therefore skips it.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onResolveAccount(ResolveAccountResponse response) throws RemoteException;
}

/*
 * Binder stub for the IAccountAccessor interface. A subclass supplies getAccount, and
 * dispatchTransaction answers transaction code 2 by writing a no-exception header and then the
 * account into the reply. asInterface turns a raw binder into a SignInAccount: it uses the local
 * object directly when one is attached, and otherwise wraps the binder in AccountAccessorProxy.
 */
package com.galdalor.android.identity;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public abstract class AccountAccessorStub extends BinderStub implements SignInAccount {
    public AccountAccessorStub() {
        super("com.google.android.gms.common.internal.IAccountAccessor");
    }

    @NonNull
    public static SignInAccount asInterface(@NonNull IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when one was attached in this process under
        // the same descriptor string. For a remote binder it gives null, and the proxy is built
        // instead.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        return queryLocalInterface instanceof SignInAccount ? (SignInAccount) queryLocalInterface : new AccountAccessorProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
        // Transaction code 2 returns the account.
        if (i != 2) {
            // Any other code returns false, so the binder framework treats the transaction as not
            // handled here.
            return false;
        }
        Account account = getAccount();
        // The status header must come before the payload, because a reader using
        // Parcel.readException consumes it first.
        parcel2.writeNoException();
        ParcelWriter.writeParcelable(parcel2, account);
        return true;
    }

    @Override
    @NonNull
    public abstract Account getAccount() throws RemoteException;
}

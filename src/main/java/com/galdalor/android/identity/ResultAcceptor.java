/*
 * Callback receiving two non-null values; accept may throw RemoteException, which callers must
 * handle.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface ResultAcceptor {
    @KeepForSdk
    void accept(@NonNull Object first, @NonNull Object second) throws RemoteException;
}

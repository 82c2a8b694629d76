/*
 * Binder interface that receives a Status result. Calls may cross process boundaries, so they can
 * throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface StatusCallback2 extends IInterface {
    void onStatusResult(@NonNull Status status) throws RemoteException;
}

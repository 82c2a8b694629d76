/*
 * Binder interface that delivers one ResultData, and its calls may throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback9 extends IInterface {
    void onResult(ResultData resultDataParcel) throws RemoteException;
}

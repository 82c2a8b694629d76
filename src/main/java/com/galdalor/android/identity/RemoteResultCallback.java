/*
 * Binder-style interface whose onResult receives a PolylineDelegate and may throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback extends IInterface {
    void onResult(PolylineDelegate polylineDelegate) throws RemoteException;
}

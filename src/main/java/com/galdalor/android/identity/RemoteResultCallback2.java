/*
 * Binder callback interface that receives one PanoramaLocation result and may throw
 * RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback2 extends IInterface {
    void onResult(PanoramaLocation panoramaLocation) throws RemoteException;
}

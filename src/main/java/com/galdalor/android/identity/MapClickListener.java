/*
 * A binder interface that delivers map click coordinates. A call may fail with RemoteException
 * when it crosses a process.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MapClickListener extends IInterface {
    void onMapClick(LatLng point) throws RemoteException;
}

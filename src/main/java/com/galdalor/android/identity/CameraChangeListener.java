/*
 * Callback that receives the map's new CameraPosition; because it is an IInterface, a call may
 * fail with RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraChangeListener extends IInterface {
    void onCameraChange(CameraPosition cameraPosition) throws RemoteException;
}

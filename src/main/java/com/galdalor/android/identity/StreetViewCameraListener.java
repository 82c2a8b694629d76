/*
 * Binder callback interface with one method that takes a StreetViewPanoramaCamera and may throw
 * RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface StreetViewCameraListener extends IInterface {
    void onCameraChanged(StreetViewPanoramaCamera camera) throws RemoteException;
}

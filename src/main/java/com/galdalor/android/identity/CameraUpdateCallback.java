/*
 * Binder interface with one remote call that moves a camera to a given maps model value, and that
 * call may throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraUpdateCallback
extends IInterface {
    public void moveCamera(com.google.android.gms.maps.model.a model) throws RemoteException;
}

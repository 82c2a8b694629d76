/*
 * Binder interface through which a Location update is delivered. Calls may fail with
 * RemoteException.
 */
package com.galdalor.android.identity;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationCallback extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;
}

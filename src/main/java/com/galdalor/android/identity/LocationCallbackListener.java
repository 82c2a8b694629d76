/*
 * Binder interface that receives location results and location-availability changes; each call can
 * throw RemoteException if the Binder transaction fails.
 */
package com.galdalor.android.identity;

public interface LocationCallbackListener extends android.os.IInterface {

    public void onLocationResult(com.google.android.gms.location.LocationResult result) throws android.os.RemoteException;

    public void onLocationAvailability(com.google.android.gms.location.LocationAvailability locationAvailability) throws android.os.RemoteException;

}

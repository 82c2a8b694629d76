/*
 * Binder interface whose two calls each take a marker delegate, return a remote service interface
 * and may throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteQueryService extends IInterface {

    RemoteServiceInterface queryInfo(MarkerDelegate markerDelegate) throws RemoteException;

    RemoteServiceInterface queryStatus(MarkerDelegate markerDelegate) throws RemoteException;
}

/*
 * Declares a Binder interface with status queries, token verification that takes a callback, and
 * ready and enabled checks. Every call can throw RemoteException across the process boundary.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface ScannerService extends IInterface {
   OperationStatus queryInfo(InfoRequest request) throws RemoteException;

   boolean verifyToken(TokenRequest request, RemoteServiceInterface callback) throws RemoteException;

   boolean isReady() throws RemoteException;

   boolean isEnabled() throws RemoteException;

   OperationStatus queryInfoAsync(InfoRequest request) throws RemoteException;
}

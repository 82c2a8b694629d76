/*
 * A binder callback interface that receives a LocationChangeListener result and a completion
 * signal; each call may throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultListener extends IInterface {
   void onResult(LocationChangeListener listener) throws RemoteException;

   void onComplete() throws RemoteException;
}

/*
 * Android Binder interface for delivering a RawMessage result to a remote caller; the call may
 * throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceCallback extends IInterface {
    void notifyResult(RawMessage rawMessage) throws RemoteException;
}

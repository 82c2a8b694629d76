/*
 * l2l subclass whose U1 override ignores the given w3l and does nothing.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public class NoOpRemoteCallback extends l2l {

    @Override
    public void U1(w3l account) throws RemoteException {
    }
}

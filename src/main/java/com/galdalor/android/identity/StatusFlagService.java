/*
 * Binder interface whose single boolean query can fail with RemoteException across processes.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusFlagService extends IInterface {
    boolean isActive() throws RemoteException;
}

package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback that receives extra data as a key and a bundle.
 */
public interface ExtraCallbackListener extends IInterface
{
    /**
     * Called across processes. A binder failure reaches the caller as RemoteException.
     */
    void onExtraCallback(final String key, final Bundle bundle) throws RemoteException;

}

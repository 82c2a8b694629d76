/*
 * Holds a pending intent for a later remote call. accept passes it to the service's B0 together
 * with a callback that wraps the result handler.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentRemoteCall implements ResultAcceptor {
    private final PendingIntent pendingIntent;

    public PendingIntentRemoteCall(PendingIntent pendingIntent2) {
        this.pendingIntent = pendingIntent2;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((RemoteListService) obj).B0(this.pendingIntent, new ForwardingCallback((ResultHandler) obj2));
    }
}

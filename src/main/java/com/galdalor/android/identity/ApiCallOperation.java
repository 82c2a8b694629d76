/*
 * Wraps a GMS API call whose execution casts the connected client to ClientServiceProxy and
 * submits an OperationCallback bound to this call.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class ApiCallOperation extends GmsApiCall {
    public ApiCallOperation(Close close, com.google.android.gms.common.api.c client) {
        super(client);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b client) throws RemoteException {
        ((ClientServiceProxy) client).submit(new OperationCallback(this));
    }
}

/*
 * Remote API call that, when executed, sends the service a listener key built from the stored
 * ApiListener and its class's simple name, with a StatusCallback tied to this call for the result.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class RegisterKeyCall extends GmsApiCall {
    final ApiListener val$api;

    public RegisterKeyCall(RemoteApiClient client, com.google.android.gms.common.api.c cVar, ApiListener listener) {
        this.val$api = listener;
        super(cVar);
    }

    @Override
    public final void execute(com.google.android.gms.common.api.a.b bVar) throws RemoteException {
        ((RemoteListService) bVar).sendListenerKey(ListenerKeys.createKey(this.val$api, ApiListener.class.getSimpleName()), new StatusCallback(this));
    }
}

/*
 * API call that, when executed against a connected client, sends its PendingIntent to the
 * RemoteListService together with a StatusCallbackAdapter bound to this request.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentRequest extends ClientApiCall {

    final PendingIntent pendingIntent;

    public PendingIntentRequest(PendingIntentApi api, com.google.android.gms.common.api.c apiClient, PendingIntent pendingIntent) {
        super(apiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.a.b anyClient) throws RemoteException {
        // A client of any other type makes this cast throw ClassCastException.
        RemoteListService remoteListService = (RemoteListService) anyClient;
        StatusCallbackAdapter callback = new StatusCallbackAdapter(this);
        remoteListService.sendPendingIntent(this.pendingIntent, callback);
    }
}

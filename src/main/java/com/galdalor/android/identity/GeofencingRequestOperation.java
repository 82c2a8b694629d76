/*
 * Holds a geofencing request and its pending intent until accept runs with a client and a task
 * completion source; accept then asks the client to add the geofences and hands it a callback
 * built on that completion source.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;

public final class GeofencingRequestOperation implements ResultAcceptor {
    private final GeofencingRequest request;
    private final PendingIntent pendingIntent;

    public GeofencingRequestOperation(GeofencingRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object arg1, Object arg2) throws RemoteException {
        GeofencingRequest request = this.request;
        PendingIntent pendingIntent = this.pendingIntent;
        // Both arguments arrive untyped; the first must be a RemoteListService and the second a
        // TaskCompletionSource, or the casts throw.
        RemoteListService client = (RemoteListService) arg1;
        TaskCompletionSource taskSource = (TaskCompletionSource) arg2;
        client.addGeofences(request, pendingIntent, new ListResponseCallback4(taskSource));
    }
}

/*
 * Location API call object. When executed against a connected client, it asks that client to add
 * the geofences in the captured request. The given PendingIntent is the target notified on
 * transitions, and this operation receives the result.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;

public final class GeofencingRequestOperation2 extends LocationApiMethod {
  final GeofencingRequest request;
  final PendingIntent intent;

  public GeofencingRequestOperation2(GeofencingApiImpl api, com.google.android.gms.common.api.c googleApiClient,
    GeofencingRequest request, PendingIntent intent) {
    super(googleApiClient);
    this.request = request;
    this.intent = intent;
  }

  @Override
  public final void execute(com.google.android.gms.common.api.a.b client) throws RemoteException {
    ((RemoteListService) client).addGeofences(this.request, this.intent, this);
  }
}

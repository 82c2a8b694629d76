/*
 * Implements GeofenceApi by wrapping each add or remove in an operation object and passing it to
 * client.m, returning whatever ApiRequest that call yields. Both add methods submit a
 * GeofencingRequestOperation2. The list-based one first builds the GeofencingRequest itself. Both
 * removals go through removeGeofences with a GeofenceRemoval made from either a PendingIntent or a
 * list of ids.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

public final class GeofencingApiImpl implements GeofenceApi {
    @Deprecated
    @Override // com.galdalor.android.identity.GeofenceApi
    public final ApiRequest addGeofenceList(GoogleApiClient client, List<Geofence> list, PendingIntent pendingIntent) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(list);
        // Only this list-based overload fixes the initial trigger; addGeofences passes the
        // caller's request through unchanged, with whatever trigger it already has.
        builder.setInitialTrigger(5);
        return client.m(new GeofencingRequestOperation2(this, client, builder.build(), pendingIntent));
    }

    @Override // com.galdalor.android.identity.GeofenceApi
    public final ApiRequest removeGeofencesForIntent(GoogleApiClient client, PendingIntent pendingIntent) {
        return removeGeofences(client, GeofenceRemoval.forPendingIntent(pendingIntent));
    }

    @Override // com.galdalor.android.identity.GeofenceApi
    public final ApiRequest addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        return client.m(new GeofencingRequestOperation2(this, client, request, pendingIntent));
    }

    @Override // com.galdalor.android.identity.GeofenceApi
    public final ApiRequest removeGeofencesById(GoogleApiClient client, List<String> list) {
        return removeGeofences(client, GeofenceRemoval.forIds(list));
    }

    /**
     * Shared by both remove overloads; the removal object alone decides which geofences the
     * request targets.
     */
    public final ApiRequest removeGeofences(GoogleApiClient client, GeofenceRemoval removal) {
        return client.m(new RemoteCallRequest(this, client, removal));
    }
}

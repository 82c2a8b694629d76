/*
 * Contract for registering and removing geofences through a Google API client; each call returns
 * an ApiRequest.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

public interface GeofenceApi {
    /**
     * Older form taking a bare geofence list; the GeofencingRequest overload is the non-deprecated
     * way to add.
     */
    @Deprecated
    @NonNull
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    ApiRequest addGeofences(@NonNull com.google.android.gms.common.api.c googleApiClient, @NonNull List<Geofence> list, @NonNull PendingIntent pendingIntent);

    @NonNull
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    ApiRequest addGeofences(@NonNull com.google.android.gms.common.api.c googleApiClient, @NonNull GeofencingRequest geofencingRequest, @NonNull PendingIntent pendingIntent);

    /**
     * Removes by geofence ids, whereas the overload below removes those registered with a given
     * PendingIntent.
     */
    @NonNull
    ApiRequest removeGeofences(@NonNull com.google.android.gms.common.api.c googleApiClient, @NonNull List<String> list);

    @NonNull
    ApiRequest removeGeofences(@NonNull com.google.android.gms.common.api.c googleApiClient, @NonNull PendingIntent pendingIntent);
}

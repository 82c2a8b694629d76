/*
 * A static entry point to location services on Google Play services. It holds the Api descriptor
 * built from a client key and a LocationClientBuilder, and three deprecated API objects that all
 * callers share. Its factory methods create a new location, geofencing or settings client on every
 * call, from either an Activity or a Context. getLocationApi uses the same client key to fetch the
 * location client from a GoogleApiClient, so that client must have had API added.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServicesFacade {
  /**
   * This key ties the Api registration to the getClient lookup in getLocationApi. Static fields
   * initialise in source order, so the key and builder must stay above API, or API would receive
   * nulls.
   */
  private static final Api.ClientKey clientKey = new Api.ClientKey();
  private static final Api.AbstractClientBuilder clientBuilder = new LocationClientBuilder();

  @NonNull
  public static final Api API = new Api("LocationServices.API", clientBuilder, clientKey);

  /**
   * These deprecated objects are single shared instances, created once when the class loads.
   */
  @Deprecated
  @NonNull
  public static final LocationUpdatesApi FusedLocationApi = new LocationUpdatesApiImpl();
  @Deprecated
  @NonNull
  public static final GeofenceApi GeofencingApi = new GeofencingApiImpl();
  @Deprecated
  @NonNull
  public static final ClientRequestFactory SettingsApi = new ApiClientCallAdapter();

  /**
   * The private constructor means the class is used only through its static members.
   */
  private LocationServicesFacade() {
    // prevents instantiation
  }

  @NonNull
  public static FusedLocationClient getFusedLocationProviderClient(@NonNull Activity activity) {
    return new FusedLocationClient(activity);
  }

  @NonNull
  public static FusedLocationClient getFusedLocationProviderClient(@NonNull Context context) {
    return new FusedLocationClient(context);
  }

  @NonNull
  public static GeofenceClient getGeofencingClient(@NonNull Activity activity) {
    return new GeofenceClient(activity);
  }

  @NonNull
  public static GeofenceClient getGeofencingClient(@NonNull Context context) {
    return new GeofenceClient(context);
  }

  @NonNull
  public static CredentialsApiClient getSettingsClient(@NonNull Activity activity) {
    return new CredentialsApiClient(activity);
  }

  @NonNull
  public static CredentialsApiClient getSettingsClient(@NonNull Context context) {
    return new CredentialsApiClient(context);
  }

  public static RemoteListService getLocationApi(GoogleApiClient c) {
    // The null check comes first because getClient is called on c next.
    Checks.checkArgument(c != null, "GoogleApiClient parameter is required.");

    // getClient returns null when API was not added to this GoogleApiClient, which the check below
    // catches.
    RemoteListService service = (RemoteListService) c.getClient(clientKey);

    Checks.checkState(service != null,
        "GoogleApiClient is not configured to use the LocationServices.API Api. Pass thisinto GoogleApiClient.Builder#addApi() to use this feature.");

    return service;
  }
}

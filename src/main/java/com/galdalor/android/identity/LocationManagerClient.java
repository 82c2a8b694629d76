/*
 * Google Play services client bound to the location manager service. The constructor forwards the
 * context, the looper, the fixed value 23, the settings and both callbacks to BaseGmsClient. The
 * overrides supply the service interface descriptor, the start action, the feature list, a bundle
 * with the client name, and a constant. A turns the binder from the connection into a
 * LocationService.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class LocationManagerClient extends BaseGmsClient {
   private final String clientName;
   /**
    * Field initializers run before the rest of the constructor body, so the adapter receives this
    * while clientName is still null.
    */
   protected final ServiceCallAdapter clientAdapter = new RemoteCallWrapper(this);

   public LocationManagerClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener, String clientName, GmsClientSettings settings) {
      super(context, looper, 23, settings, connectionCallbacks, failedListener);
      this.clientName = clientName;
   }

   public static void disconnectClient(LocationManagerClient client) {
      client.z();
   }

   /**
    * A null binder gives null. Otherwise, a LocationService registered locally under the
    * descriptor is used directly, and any other result, null included, gets a LocationServiceProxy
    * that wraps the binder.
    */
   public final IInterface A(IBinder binder) {
      LocationService service;
      if (binder == null) {
         service = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
         if (local instanceof LocationService) {
            service = (LocationService)local;
         } else {
            service = new LocationServiceProxy(binder);
         }
      }

      return service;
   }

   public final ResultItem[] D() {
      return LocationFeatures.ALL;
   }

   public final Bundle I() {
      Bundle extras = new Bundle();
      // The name given to the constructor travels to the service under the key client_name.
      extras.putString("client_name", this.clientName);
      return extras;
   }

   public final String N() {
      return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
   }

   public final String O() {
      return "com.google.android.location.internal.GoogleLocationManagerService.START";
   }

   public final int r() {
      return 11717000;
   }
}

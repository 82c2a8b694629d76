/*
 * Wraps each location update in a LocationNotifier and passes it to the registration, and stop
 * clears the registration. Both methods synchronize on this instance, so a stop and an update
 * never run at the same time.
 */
package com.galdalor.android.identity;

import android.location.Location;

public final class LocationUpdateListener extends LocationListenerStub {
   private final ListenerRegistration registration;

   public LocationUpdateListener(ListenerRegistration registration) {
      this.registration = registration;
   }

   @Override
   public final synchronized void onLocationChanged(Location location) {
      this.registration.notifyListener(new LocationNotifier(this, location));
   }

   public final synchronized void stop() {
      this.registration.clear();
   }
}

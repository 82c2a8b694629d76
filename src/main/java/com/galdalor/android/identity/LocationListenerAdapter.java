/*
 * Bridges LocationCallbackBase updates to a Channel.LocationListener by forwarding each new
 * location unchanged.
 */
package com.galdalor.android.identity;

import android.location.Location;

public final class LocationListenerAdapter extends LocationCallbackBase {
   final Channel.LocationListener callback;

   public LocationListenerAdapter(Channel channel, Channel.LocationListener callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onLocationChanged(Location location) {
      this.callback.onLocationChanged(location);
   }
}

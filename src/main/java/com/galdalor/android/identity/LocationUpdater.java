/*
 * Source of location updates: a caller sets a listener that receives each new Location, then calls
 * stopUpdates to end them.
 */
package com.galdalor.android.identity;

import android.location.Location;

import androidx.annotation.NonNull;

public interface LocationUpdater {

    public interface LocationChangeListener {
        void onLocationChanged(@NonNull Location location);
    }

    void setLocationListener(@NonNull LocationChangeListener locationChangeListener);

    void stopUpdates();
}

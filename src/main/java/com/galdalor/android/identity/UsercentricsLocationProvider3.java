/*
 * An interface for location data: getLocationData may return null, while updateLocation requires a
 * non-null location.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsercentricsLocationProvider3 {
    @Nullable
    LocationData getLocationData();

    void updateLocation(@NotNull UsercentricsLocation usercentricsLocation);
}

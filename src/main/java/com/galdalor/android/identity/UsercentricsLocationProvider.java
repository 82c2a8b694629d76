/*
 * Exposes a nullable country code and location, and stores a location given as three non-null
 * strings: country code, region code and location data.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsercentricsLocationProvider {
    @Nullable
    String getCountryCode();

    @Nullable
    UsercentricsLocation getLocation();

    void storeLocation(@NotNull String countryCode, @NotNull String regionCode, @NotNull String locationData);
}

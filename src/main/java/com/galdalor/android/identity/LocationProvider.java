/*
 * Holds a UsercentricsLocation that can be read and set. hasLocation lets callers check for a
 * location before reading it.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import org.jetbrains.annotations.NotNull;

public interface LocationProvider {
   @NotNull
   UsercentricsLocation getLocation();

   boolean hasLocation();

   void setLocation(@NotNull UsercentricsLocation location);
}

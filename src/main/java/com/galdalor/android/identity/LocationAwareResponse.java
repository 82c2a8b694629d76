/*
 * Immutable pair of a payload, which may be null, and a required location, with equality, hashing
 * and copying by value. getData and getPayload return the same field, as do getLocation and
 * getUserLocation.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationAwareResponse {
  private final Object data;
  @NotNull
  private final UsercentricsLocation location;

  public LocationAwareResponse(Object data, @NotNull UsercentricsLocation location) {
    Intrinsics.checkNotNullParameter(location, "location");
    this.data = data;
    this.location = location;
  }

  /**
   * Bit 1 of flags keeps the current data and bit 2 keeps the current location. For example, flags
   * 1 with a new location keeps the data and swaps only the location.
   */
  public static LocationAwareResponse copy$default(LocationAwareResponse response, Object data,
      UsercentricsLocation location, int flags, Object unused) {
    return response.copy((flags & 1) != 0 ? response.data : data, (flags & 2) != 0 ? response.location : location);
  }

  public final Object getData() {
    return this.data;
  }

  @NotNull
  public final UsercentricsLocation getLocation() {
    return this.location;
  }

  @NotNull
  public final LocationAwareResponse copy(Object data, @NotNull UsercentricsLocation location) {
    Intrinsics.checkNotNullParameter(location, "location");
    return new LocationAwareResponse(data, location);
  }

  public final Object getPayload() {
    return this.data;
  }

  @Override
  @NotNull
  public String toString() {
    return "LocationAwareResponse(data=" + this.data + ", location=" + this.location + ")";
  }

  @Override
  public int hashCode() {
    // A null payload contributes 0. With a data hash of 7 and a location hash of 3, the result is
    // 7 * 31 + 3 = 220.
    int result = 0;

    if (data != null) {
      result = data.hashCode();
    }

    result = result * 31 + location.hashCode();
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof LocationAwareResponse) {
      LocationAwareResponse otherResponse = (LocationAwareResponse) other;

      // Intrinsics.areEqual treats two null payloads as equal.
      if (!Intrinsics.areEqual(data, otherResponse.data)) {
        return false;
      }

      if (!Intrinsics.areEqual(location, otherResponse.location)) {
        return false;
      }

      return true;
    }

    return false;
  }

  @NotNull
  public final UsercentricsLocation getUserLocation() {
    return this.location;
  }
}

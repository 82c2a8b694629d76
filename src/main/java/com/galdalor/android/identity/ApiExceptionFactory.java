/*
 * Builds the exception for a failed Google Play services Status: a status that has a resolution
 * becomes a ResolvableApiException, and any other becomes a plain ApiException.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptionFactory {
  @KeepForSdk
  @NonNull
  public static ApiException fromStatus(@NonNull Status status) {
    if (status.hasResolution()) {
      return new ResolvableApiException(status);
    }

    return new ApiException(status);
  }
}

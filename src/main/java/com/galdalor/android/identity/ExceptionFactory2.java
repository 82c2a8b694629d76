package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

/**
 * Defines an interface for an object that creates an exception for a given status.
 */
public interface ExceptionFactory2 {
  /**
   * Creates an exception for the specified status object.
   */
  @NonNull
  @KeepForSdk
  Exception createException(@NonNull Status status);
}

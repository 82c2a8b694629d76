/*
 * A read-only view of one consent entry. Only the key and the version are guaranteed non-null. The
 * Boolean flags are nullable, so an unknown value stays distinct from false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentTemplate {
  @Nullable
  Boolean isEnabled();


  @Nullable
  String getLabel();


  @NotNull
  String getKey();


  @Nullable
  Boolean isSupported();


  @Nullable
  Boolean isDefault();


  @Nullable
  String getDescription();


  @Nullable
  String getType();


  @NotNull
  String getVersion();
}

/*
 * Holds three ThreadContextMarker constants labelled NULL, UNINITIALIZED and DONE. Each is created
 * once when the class loads and is exposed as a plain static field through JvmField.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class SentinelValues {
  @JvmField
  @NotNull
  public static final ThreadContextMarker nullSentinel = new ThreadContextMarker("NULL");
  @JvmField
  @NotNull
  public static final ThreadContextMarker uninitializedSentinel = new ThreadContextMarker("UNINITIALIZED");
  @JvmField
  @NotNull
  public static final ThreadContextMarker doneSentinel = new ThreadContextMarker("DONE");

}

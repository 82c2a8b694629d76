/*
 * Provides a single shared empty instance, EMPTY, of SealedMarkerBase; the private constructor
 * keeps it the only one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState34
  extends SealedMarkerBase
{
  @NotNull
  public static final EmptyState34 EMPTY = new EmptyState34();
  
  private EmptyState34()
  {
    super();
  }
}

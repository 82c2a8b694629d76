/*
 * Declares a named item that also exposes a non-null binding descriptor, while its name may be
 * null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface NamedBinding
  extends Named2
{
  @NotNull
  public abstract AnnotatedDescriptor3 getBinding();
  
  @Override
  @Nullable
  public abstract Name getName();
}

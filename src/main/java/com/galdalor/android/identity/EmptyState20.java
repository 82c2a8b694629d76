/*
 * A stateless state with one shared INSTANCE, made in the static block; the private constructor
 * prevents others.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState20 extends NonInstantiableBase10 {
  @NotNull
  public static final EmptyState20 INSTANCE;

  private EmptyState20() {
    super();
  }

  static {
    INSTANCE = new EmptyState20();
  }
}

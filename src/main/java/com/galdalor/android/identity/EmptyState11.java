/*
 * Single shared EMPTY instance, built once at class load; the private constructor passes null to
 * the base.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState11 extends NonInstantiableBase7 {
  @NotNull
  public static final EmptyState11 EMPTY;

  private EmptyState11() {
    super(null);
  }

  static {
    EmptyState11 emptyState11 = new EmptyState11();
    EMPTY = emptyState11;
  }
}

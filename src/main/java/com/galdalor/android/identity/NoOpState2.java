package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless result with a single shared instance. The private constructor keeps INSTANCE the only
 * one.
 */
public final class NoOpState2 extends ResultBase2 {
  @NotNull
  public static final NoOpState2 INSTANCE = new NoOpState2();

  private NoOpState2() {
    super(null);
  }
}

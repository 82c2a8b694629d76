/*
 * Stateless callback result with no members, available only as the shared INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpState2 implements CallbackResult {
  @NotNull
  public static final NoOpState2 INSTANCE = new NoOpState2();

  private NoOpState2() {
  }
}

package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance. The private constructor blocks other instances, so identity comparison
 * holds.
 */
public final class EmptyState20 extends SealedResultBase {
  @NotNull
  public static final EmptyState20 INSTANCE;

  private EmptyState20() {
    super(null);
  }

  static {
    INSTANCE = new EmptyState20();
  }
}

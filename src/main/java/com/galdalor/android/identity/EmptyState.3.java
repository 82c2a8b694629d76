package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance. The private constructor blocks other instances, so identity comparison
 * holds.
 */
public final class EmptyState extends SealedResultBase {
  @NotNull
  public static final EmptyState INSTANCE;

  private EmptyState() {
    super(null);
  }

  static {
    INSTANCE = new EmptyState();
  }
}

package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton; the private constructor keeps INSTANCE the only instance, so identity checks hold.
 */
public final class EmptyState extends StateBase {
   @NotNull
   public static final EmptyState INSTANCE = new EmptyState();

   private EmptyState() {
      super(null);
   }
}

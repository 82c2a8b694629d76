/*
 * Immutable holder for a single enabled flag, fixed at construction.
 */
package com.galdalor.android.identity;

public final class BooleanHolder {
   private final boolean enabled;

   public BooleanHolder(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }
}

/*
 * Immutable wrapper around one Item that may be null; getItem returns exactly what was passed in.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class NullableItemHolder {
   @Nullable
   private final Item item;

   public NullableItemHolder(@Nullable Item item) {
      this.item = item;
   }

   @Nullable
   public final Item getItem() {
      return this.item;
   }
}

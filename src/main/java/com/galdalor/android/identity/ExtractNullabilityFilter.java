/*
 * Wraps one NullabilityChecker and one key as a single-argument block. invoke rejects a null
 * receiver, then returns the checker's checkNullability result for that receiver and the key's
 * getKey value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ExtractNullabilityFilter extends Lambda implements SingleArgBlock {
   final NullabilityChecker owner;
   final NullabilityChecker.Key key;

   public ExtractNullabilityFilter(NullabilityChecker owner, NullabilityChecker.Key key) {
      super(1);
      this.owner = owner;
      this.key = key;
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull Object $this$extractNullability) {
      Intrinsics.checkNotNullParameter($this$extractNullability, "$this$extractNullability");
      return this.owner.checkNullability($this$extractNullability, this.key.getKey());
   }
}

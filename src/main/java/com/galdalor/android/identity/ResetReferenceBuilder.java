/*
 * Builder lambda, shared through INSTANCE, that sets a ReferenceFilterOption.Builder's reference
 * to null. invoke casts its argument, calls clearReference and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetReferenceBuilder extends Lambda implements Function1 {

   public static final ResetReferenceBuilder INSTANCE = new ResetReferenceBuilder();

   public ResetReferenceBuilder() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.clearReference((ReferenceFilterOption.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void clearReference(@NotNull ReferenceFilterOption.Builder $this$ReferenceFilterOption) {
      Intrinsics.checkNotNullParameter($this$ReferenceFilterOption, "$this$ReferenceFilterOption");
      // With a null reference, an option built from this builder reports isEmpty as true.
      $this$ReferenceFilterOption.setReference((String)null);
   }
}

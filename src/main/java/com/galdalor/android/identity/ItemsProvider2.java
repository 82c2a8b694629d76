/*
 * Zero-argument function that, on each call, refines the captured ExpressionResolver's values with
 * the refiner taken from the captured Holder and returns the refined list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemsProvider2 extends Lambda implements Function0 {
   final ExpressionResolver.Holder holder;
   final ExpressionResolver refiner;

   @Override
   @NotNull
   public final List<RefinedType> invoke() {
      return TypeRefinerUtils.refineTypes(ExpressionResolver.Holder.access$getRefiner$p(holder), refiner.getValues());
   }

   public ItemsProvider2(ExpressionResolver.Holder holder, ExpressionResolver refiner) {
      super(0);
      this.holder = holder;
      this.refiner = refiner;
   }
}

/*
 * Builder block that puts the captured product into ProductStatusCheckerParams; invoke casts its
 * argument to that builder, runs configure and returns Unit as Function1 requires.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStatusCheckerBlock extends Lambda implements Function1 {
   final ParcelableMarker2 product;

   public ProductStatusCheckerBlock(ParcelableMarker2 product) {
      super(1);
      this.product = product;
   }

   public final void configure(@NotNull ProductStatusCheckerParams.Builder $this$ProductStatusCheckerParams) {
      Intrinsics.checkNotNullParameter($this$ProductStatusCheckerParams, "$this$ProductStatusCheckerParams");
      // Only the product is set; any other builder fields keep whatever value they already had.
      $this$ProductStatusCheckerParams.setProduct(this.product);
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((ProductStatusCheckerParams.Builder)builder);
      return Unit.INSTANCE;
   }
}

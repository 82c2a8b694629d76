/*
 * Singleton function object that sets the result of an AccountsBannerResponse builder to FAILURE.
 * The Object overload of invoke casts its argument to that builder, applies the change and returns
 * Unit, so it can be passed wherever a builder-configuring function is expected.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailureResponseBuilder extends Lambda implements Function1 {
   public static final FailureResponseBuilder INSTANCE = new FailureResponseBuilder();

   public FailureResponseBuilder() {
      super(1);
   }

   public final void applyFailure(@NotNull AccountsBannerResponse.Builder $this$AccountsBannerResponse) {
      Intrinsics.checkNotNullParameter($this$AccountsBannerResponse, "$this$AccountsBannerResponse");
      $this$AccountsBannerResponse.setResult(AccountsBannerUseCase.AccountsBannerResult.FAILURE);
   }

   @Override
   public Object invoke(Object p1) {
      // Only the result is set, so every other builder field keeps whatever default the builder
      // gives it.
      this.applyFailure((AccountsBannerResponse.Builder)p1);
      return Unit.INSTANCE;
   }
}

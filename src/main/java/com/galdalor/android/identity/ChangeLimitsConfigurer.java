/*
 * Kotlin lambda that fills a ChangeLimitsRequestParams builder for one card. It takes the card id
 * from the captured view model's card limit. It then sets a limits list holding one entry, which
 * is built from the captured limit amount.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ChangeLimitsConfigurer extends Lambda implements Function1 {

   final BigDecimal $limit;

   final CardLimitViewModel this$0;

   /**
    * Both values come from the captured view model. The list always has exactly one element, which
    * DslBuildersKt3 builds from a LimitPostItemConfigurator over the view model and $limit.
    */
   public final void configure(@NotNull final ChangeLimitsRequestParams.Builder $this$ChangeLimitsRequestParams) {
      Intrinsics.checkNotNullParameter($this$ChangeLimitsRequestParams, "$this$ChangeLimitsRequestParams");
      $this$ChangeLimitsRequestParams.setCardId(CardLimitViewModel.getCardLimit(this.this$0).getCardId());
      $this$ChangeLimitsRequestParams.setLimits(CollectionsKt.listOf(DslBuildersKt3.buildSecondaryConfig(new LimitPostItemConfigurator(this.this$0, this.$limit))));
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((ChangeLimitsRequestParams.Builder)builder);
      return Unit.INSTANCE;
   }

   public ChangeLimitsConfigurer(CardLimitViewModel viewModel, BigDecimal limit) {
      // Declares arity 1 to Kotlin's Lambda base.
      super(1);
      this.this$0 = viewModel;
      this.$limit = limit;
   }
}

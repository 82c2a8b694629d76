/*
 * A one-argument Kotlin lambda that fills an ActivateCardSuccessExitParams builder with the card
 * captured when it was built. invoke casts its untyped argument to that builder, hands it to
 * configure, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardSuccessExitBlock extends Lambda implements Function1 {
   final CardItem2 $card;

   public ActivateCardSuccessExitBlock(CardItem2 card) {
      super(1);
      this.$card = card;
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((ActivateCardSuccessExitParams.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void configure(@NotNull ActivateCardSuccessExitParams.Builder $this$ActivateCardSuccessScreenExitParams) {
      // Throws before setCard runs if the builder passed in is null.
      Intrinsics.checkNotNull($this$ActivateCardSuccessScreenExitParams, "$this$ActivateCardSuccessScreenExitParams");
      $this$ActivateCardSuccessScreenExitParams.setCard(this.$card);
   }
}

package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder block that copies the captured card into the exit params. invoke casts its argument to
 * the Builder and returns Unit.
 */
public final class ActivateCardSuccessExitBlock extends LambdaBase implements SingleArgFunction {
   final CardItem $card;

   public ActivateCardSuccessExitBlock(CardItem card) {
      super(1);
      this.$card = card;
   }

   @Override
   public Object invoke(Object p1) {
      this.configure((ActivateCardSuccessExitParams.Builder)p1);
      return KotlinUnit.UNIT;
   }

   public final void configure(@NotNull ActivateCardSuccessExitParams.Builder $this$ActivateCardSuccessScreenExitParams) {
      ParameterChecks.checkNotNull($this$ActivateCardSuccessScreenExitParams, "$this$ActivateCardSuccessScreenExitParams");
      $this$ActivateCardSuccessScreenExitParams.setCard(this.$card);
   }
}

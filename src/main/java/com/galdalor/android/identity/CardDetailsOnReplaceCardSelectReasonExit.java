/*
 * Builder-receiver lambda that, given a CardDetailsOnReplaceCardSelectReasonExitParams.Builder,
 * sets its card to the CardItem2 captured at construction; the untyped invoke casts, calls
 * applyTo, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsOnReplaceCardSelectReasonExit extends Lambda implements Function1 {
   final CardItem2 reason;

   public CardDetailsOnReplaceCardSelectReasonExit(CardItem2 reason) {
      super(1);
      this.reason = reason;
   }

   @Override
   public Object invoke(Object builder) {
      this.applyTo((CardDetailsOnReplaceCardSelectReasonExitParams.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void applyTo(@NotNull CardDetailsOnReplaceCardSelectReasonExitParams.Builder builder) {
      // A null builder throws here before the card is set.
      Intrinsics.checkNotNullParameter(builder, "$this$CardDetailsOnReplaceCardSelectReasonExitParams");
      builder.setCard(this.reason);
   }
}

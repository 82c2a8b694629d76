/*
 * Block that fills the PIN-requested exit params, copying the card and the entered CVV from the
 * RequestPinScreen's card info into the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPinExitInitializer extends Lambda implements Function1 {
   final RequestPinScreen screen;

   public RequestPinExitInitializer(RequestPinScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void configure(@NotNull RequestPinExitParams.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$RequestPinScreenOnPinRequestedExitParams");
      // Card info is fetched from the screen separately for each field when configure runs, so
      // both values come from the screen's state at that moment.
      builder.setCard(RequestPinScreen.getCardInfoOf(this.screen).getCard());
      builder.setEnteredCvv(RequestPinScreen.getCardInfoOf(this.screen).getEnteredCvv());
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((RequestPinExitParams.Builder)builder);
      return Unit.INSTANCE;
   }
}

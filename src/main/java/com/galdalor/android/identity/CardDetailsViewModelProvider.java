/*
 * Builds fresh Koin definition parameters for the card details screen on each invoke. In order,
 * they are the screen arguments, the payment card size computed for the screen, and the screen's
 * activity. Anything reading them by position depends on that order.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsViewModelProvider extends Lambda implements Function0 {
   final CardDetailsScreen screen;

   public CardDetailsViewModelProvider(CardDetailsScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return DefinitionParametersKt.parametersOf(CardDetailsScreen.getScreenArgs(this.screen), PaymentCardSizing.cardSize(this.screen), this.screen.requireActivity());
   }
}

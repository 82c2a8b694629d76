/*
 * One-argument function that fills a TravelNoticeSource.Builder with the cards of the given
 * CardDetailsViewModel. invoke casts its argument to that builder, so any other type fails with
 * ClassCastException, and it returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeExitParamsInitializer extends Lambda implements Function1 {
   final CardDetailsViewModel viewModel;

   public TravelNoticeExitParamsInitializer(CardDetailsViewModel aViewModel) {
      super(1);
      this.viewModel = aViewModel;
   }

   public final void configure(@NotNull TravelNoticeSource.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$CardDetailsOnTravelNoticeExitParams");
      // The cards are read from the view model when the function runs, not when it is created.
      builder.setCards(CardDetailsViewModel.getCards(viewModel));
   }

   @Override
   public Object invoke(Object aObject) {
      configure((TravelNoticeSource.Builder) aObject);
      return Unit.INSTANCE;
   }
}

/*
 * Builder block that copies a travel notice's details into the entry parameters for card
 * selection; invoke casts its argument to AggregatedData.Builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeCardSelectionBlock extends Lambda implements Function1 {
   final TravelNoticeDetailsParams details;

   public TravelNoticeCardSelectionBlock(TravelNoticeDetailsParams details) {
      super(1);
      this.details = details;
   }

   public final void configure(@NotNull AggregatedData.Builder $this$TravelNoticeCardSelectionEntryParams) {
      Intrinsics.checkNotNullParameter($this$TravelNoticeCardSelectionEntryParams, "$this$TravelNoticeCardSelectionEntryParams");
      // Five values are copied in this order: card items, destination ids, departure and return
      // dates, and contact phone number. Each is read from the details when configure runs, not
      // when the block is built.
      $this$TravelNoticeCardSelectionEntryParams.setCardItems(this.details.getCardItems());
      $this$TravelNoticeCardSelectionEntryParams.setDestinationIds(this.details.getDestinationIds());
      $this$TravelNoticeCardSelectionEntryParams.setDepartureDate(this.details.getDepartureDate());
      $this$TravelNoticeCardSelectionEntryParams.setReturnDate(this.details.getReturnDate());
      $this$TravelNoticeCardSelectionEntryParams.setContactPhoneNumber(this.details.getContactPhoneNumber());
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((AggregatedData.Builder)builder);
      return Unit.INSTANCE;
   }
}

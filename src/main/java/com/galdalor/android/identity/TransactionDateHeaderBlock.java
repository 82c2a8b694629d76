/*
 * Fills the parameters for formatting a transaction list's date header. The date is the booking
 * date of the event's transaction item, and the configuration is the decorator's. invoke casts its
 * argument to the builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDateHeaderBlock extends Lambda implements Function1 {
   final SealedBase6 event;
   final DateHeaderItemDecorator decorator;

   public TransactionDateHeaderBlock(SealedBase6 event, DateHeaderItemDecorator decorator) {
      super(1);
      this.event = event;
      this.decorator = decorator;
   }

   public final void configure(@NotNull TransactionListHeaderDateFormatterParams.Builder $this$TransactionListHeaderDateFormatterParams) {
      Intrinsics.checkNotNullParameter($this$TransactionListHeaderDateFormatterParams, "$this$TransactionListHeaderDateFormatterParams");
      // The event is cast to TransactionItemEvent, so any other event type throws
      // ClassCastException here.
      $this$TransactionListHeaderDateFormatterParams.setDate(((TransactionItemEvent)this.event).getTransactionItem().getBookingDate());
      $this$TransactionListHeaderDateFormatterParams.setConfiguration(this.decorator.getConfiguration());
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((TransactionListHeaderDateFormatterParams.Builder)builder);
      return Unit.INSTANCE;
   }
}

package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsSearchActionHandler extends Lambda implements Function1 {
   final TransactionsSearchScreen screen;

   public TransactionsSearchActionHandler(TransactionsSearchScreen screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public Object invoke(Object item) {
      this.dispatchAction((TransactionItem2) item);
      return Unit.INSTANCE;
   }

   /**
    * Passes the item to the screen's search state. A null item fails the check first.
    */
   public final void dispatchAction(@NotNull TransactionItem2 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TransactionsSearchScreen.searchStateOf(this.screen).a(it);
   }
}

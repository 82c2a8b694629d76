/*
 * Handles an item event from transaction search by forwarding the TransactionItem to onEvent on
 * the object that TransactionsSearchScreen.searchStateOf returns for the captured screen. It
 * serves as a one-argument callback and returns Unit whenever it completes.
 */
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
      // The cast throws ClassCastException when given anything other than a TransactionItem.
      this.dispatchAction((TransactionItem) item);
      return Unit.INSTANCE;
   }

   /**
    * Passes the tapped transaction to the screen's transaction navigator (its details). A null item fails the check first.
    */
   public final void dispatchAction(@NotNull TransactionItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TransactionsSearchScreen.searchStateOf(this.screen).onEvent(it);
   }
}

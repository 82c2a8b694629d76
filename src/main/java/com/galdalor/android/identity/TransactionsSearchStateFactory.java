package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;

public final class TransactionsSearchStateFactory extends LambdaBase implements Function0 {
   final TransactionsSearchScreen screen;

   public TransactionsSearchStateFactory(TransactionsSearchScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      // Parameters are positional: account id first, then product.
      return NavControllerHandles.parametersOf(TransactionsSearchScreen.accountIdOf(this.screen), TransactionsSearchScreen.productOf(this.screen));
   }
}

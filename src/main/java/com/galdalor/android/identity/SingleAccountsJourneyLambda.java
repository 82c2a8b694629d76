package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;

public final class SingleAccountsJourneyLambda extends Lambda implements Function2 {
   final AccountsAndTransactionsJourney this_single;

   public SingleAccountsJourneyLambda(AccountsAndTransactionsJourney journey) {
      super(2);
      this.this_single = journey;
   }

   /**
    * Scope and parameters are checked but unused. The value comes from the captured journey on
    * each call to this definition.
    */
   @NotNull
   public final AccountDetailsState provide(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return AccountsAndTransactionsJourney.resolveInstanceIdOf(this_single);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.provide((Scope2)scope, (ParametersHolder)parameters);
   }
}

/*
 * A Koin definition body that produces an AccountDetailsState from a captured
 * AccountsAndTransactionsJourney. It delegates to that class's static resolveInstanceIdOf and only
 * null-checks the scope and parameters. invoke is the untyped entry; it casts its two arguments
 * and calls provide.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleAccountsJourneyLambda extends Lambda implements Function2 {
   final AccountsAndTransactionsJourney this_single;

   public SingleAccountsJourneyLambda(AccountsAndTransactionsJourney journey) {
      super(2);
      this.this_single = journey;
   }

   @NotNull
   public final AccountDetailsState provide(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      // A null scope or null parameters throws here, before the journey is consulted. Each call to
      // provide asks the journey again.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return AccountsAndTransactionsJourney.resolveInstanceIdOf(this_single);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.provide((Scope)scope, (DefinitionParameters)parameters);
   }
}

/*
 * Supplies Koin DefinitionParameters for the transactions search screen, holding the screen's
 * account id and product read at the time of the call. Koin parameters are matched by position, so
 * the account id must stay first.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsSearchStateFactory extends Lambda implements Function0 {
   final TransactionsSearchScreen screen;

   public TransactionsSearchStateFactory(TransactionsSearchScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return DefinitionParametersKt.parametersOf(TransactionsSearchScreen.accountIdOf(this.screen), TransactionsSearchScreen.productOf(this.screen));
   }
}

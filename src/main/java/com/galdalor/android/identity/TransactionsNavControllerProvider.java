/*
 * Zero-argument function that produces Koin definition parameters holding the transactions
 * screen's NavController, for dependencies resolved with those parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsNavControllerProvider extends Lambda implements Function0 {
   final TransactionsScreen screen;

   public TransactionsNavControllerProvider(TransactionsScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      // findNavController runs on each call and throws IllegalStateException when the screen has
      // no NavController available.
      DefinitionParameters parameters = DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
      return parameters;
   }
}

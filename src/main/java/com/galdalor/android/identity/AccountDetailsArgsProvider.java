/*
 * Supplies Koin definition parameters for the account details screen by wrapping the value that
 * AccountDetailsScreen.peekSharedViewModel returns for the captured screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsArgsProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
   final AccountDetailsScreen screen;

   public AccountDetailsArgsProvider(AccountDetailsScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      // The shared view model is read on each invoke, not at construction, so every request builds
      // a new parameter set from the screen's current value.
      return DefinitionParametersKt.parametersOf(AccountDetailsScreen.peekSharedViewModel(this.screen));
   }
}

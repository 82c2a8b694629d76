/*
 * Shared navigation-options block that, applied to a NavOptionsBuilder, pops the back stack up to
 * the accounts screen destination, including that destination itself through PopUpToInclusive.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavOptionsBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsScreenNavOptions extends Lambda implements Function1 {
   public static final AccountsScreenNavOptions INSTANCE = new AccountsScreenNavOptions();

   public AccountsScreenNavOptions() {
      super(1);
   }

   /**
    * Untyped entry point for callers holding a Function1; it casts to NavOptionsBuilder, so any
    * other argument type throws ClassCastException.
    */
   @Override
   public Object invoke(Object builder) {
      this.invoke((NavOptionsBuilder)builder);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull NavOptionsBuilder $this$navOptions) {
      Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
      $this$navOptions.popUpTo(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_accountsScreen,
              PopUpToInclusive.INSTANCE);
   }
}

/*
 * Builds an AccountsAndTransactionsConfiguration from a Koin scope and a caller block. create
 * fills a builder with defaults, runs the block on it, then builds. createDefault$default supplies
 * EmptyInitializer when the block is omitted.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountsConfigurations {
   public static final AccountsAndTransactionsConfiguration create(Scope scope, Function1 initializer) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      AccountsAndTransactionsConfiguration.Builder builder = new AccountsAndTransactionsConfiguration.Builder();
      builder.setAccountNumberMasked(false);
      builder.setTransactions(BlockDslKt.buildBlock(new TransactionsConfigInitializer(scope)));
      builder.setAccountsScreen(AccountsScreenConfigurationDsl.build(AccountsScreenInitializer.INSTANCE));
      // The caller's initializer runs after every default is set, so any setter it calls overrides
      // the masked flag, transactions block or accounts screen set above.
      initializer.invoke(builder);
      return builder.build();
   }

   // Uses the empty initializer when bit 2 of the mask marks it as omitted.
   public static AccountsAndTransactionsConfiguration createDefault$default(Scope scope, Function1 initializer, int mask, Object marker) {
      if ((mask & 2) != 0) {
         initializer = EmptyInitializer.INSTANCE;
      }

      return create(scope, initializer);
   }
}

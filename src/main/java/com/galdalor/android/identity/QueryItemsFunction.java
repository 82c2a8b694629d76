/*
 * Function that maps one savings account to its quick-action button configurations. It builds a
 * GgeDsl configuration from the account and the owning mapper, then resolves it through the quick
 * actions set in the mapper's journey configuration.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryItemsFunction extends Lambda implements Function1 {

   final AccountListMapper owner;

   @NotNull
   public final List<QuickActionButtonConfiguration> queryItems(@NotNull SavingsAccount2 account) {
      Intrinsics.checkNotNullParameter(account, "it");
      // The configurator receives both the account and the owner, so the resolved buttons can
      // depend on each of them.
      return AccountListMapper.accountServiceOf(this.owner).getJourneyConfiguration().getQuickActions().resolve(GgeDsl.build(new QuickActionButtonConfigurator(account, this.owner)));
   }

   @Override
   public Object invoke(Object account) {
      // Casts the erased argument, so anything other than a SavingsAccount2 throws
      // ClassCastException.
      return this.queryItems((SavingsAccount2)account);
   }

   public QueryItemsFunction(AccountListMapper owner) {
      super(1);
      this.owner = owner;
   }
}

/*
 * Maps a DebitCard2 to its list of quick-action button configurations. It builds a configuration
 * with GgeDsl from a QuickActionsConfigurator over the card and the owning AccountListMapper, then
 * passes that through the account service's Y().e().b chain.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsFlowMapper extends Lambda implements Function1 {
   final AccountListMapper this$0;

   public ItemsFlowMapper(AccountListMapper $receiver) {
      super(1);
      this.this$0 = $receiver;
   }

   @NotNull
   public final List<QuickActionButtonConfiguration> invoke(@NotNull DebitCard2 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return AccountListMapper.accountServiceOf(this.this$0).Y().e().b(GgeDsl.build(new QuickActionsConfigurator(it, this.this$0)));
   }

   @Override
   public Object invoke(Object p1) {
      // Casts to DebitCard2, so any other argument type throws ClassCastException.
      return this.invoke((DebitCard2)p1);
   }
}

/*
 * No-op configuration block. Invoked with an AccountsAndTransactionsConfiguration builder, it
 * checks that the argument is not null and changes nothing, so createDefault$default keeps
 * create's defaults when no block is given.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyInitializer extends Lambda implements Function1 {
   public static final EmptyInitializer INSTANCE = new EmptyInitializer();

   public EmptyInitializer() {
      super(1);
   }

   public final void configure(@NotNull AccountsAndTransactionsConfiguration.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$null");
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((AccountsAndTransactionsConfiguration.Builder)builder);
      return Unit.INSTANCE;
   }
}

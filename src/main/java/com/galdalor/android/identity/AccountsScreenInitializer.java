package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the accounts screen on.
 */
public final class AccountsScreenInitializer extends Lambda implements Function1 {
   public static final AccountsScreenInitializer INSTANCE = new AccountsScreenInitializer();

   public AccountsScreenInitializer() {
      super(1);
   }

   public final void configure(@NotNull AccountDetails builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$AccountsScreenConfiguration");
      builder.setEnabled(true);
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((AccountDetails)builder);
      return Unit.INSTANCE;
   }
}

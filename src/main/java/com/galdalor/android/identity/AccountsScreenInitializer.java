package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Turns the accounts screen on.
 */
public final class AccountsScreenInitializer extends LambdaBase implements SingleArgBlock {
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

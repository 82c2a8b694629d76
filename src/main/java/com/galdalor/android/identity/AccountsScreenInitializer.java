package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default accounts screen block of AccountsConfigurations.create. AccountsScreenConfiguration has no
 * on/off switch (the screen is on once it is configured), so the builder keeps its own defaults.
 */
public final class AccountsScreenInitializer extends Lambda implements Function1 {
   public static final AccountsScreenInitializer INSTANCE = new AccountsScreenInitializer();

   public AccountsScreenInitializer() {
      super(1);
   }

   public final void configure(@NotNull AccountsScreenConfiguration.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$AccountsScreenConfiguration");
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((AccountsScreenConfiguration.Builder)builder);
      return Unit.INSTANCE;
   }
}

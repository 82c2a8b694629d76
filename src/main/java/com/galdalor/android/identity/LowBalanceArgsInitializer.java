/*
 * One-argument lambda that fills a low-balance notification settings args builder with the account
 * value read from the captured account notification settings screen.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowBalanceArgsInitializer extends Lambda implements Function1 {
   final AccountNotificationSettingsScreen screen;

   public LowBalanceArgsInitializer(AccountNotificationSettingsScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void populateArgs(@NotNull LowBalanceNotificationSettingsScreenArgs.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$LowBalanceNotificationSettingsScreenArgs");
      builder.setAccount(AccountNotificationSettingsScreen.Y(this.screen).a());
   }

   @Override
   public Object invoke(Object o) {
      this.populateArgs((LowBalanceNotificationSettingsScreenArgs.Builder) o);
      return Unit.INSTANCE;
   }
}

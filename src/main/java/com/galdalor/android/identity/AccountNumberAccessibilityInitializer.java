/*
 * Fills an AccountNumberAccessibilityValueProviderParams builder from two values captured at
 * construction, so the object can go wherever a one-argument Kotlin function is expected. invoke
 * casts its argument to the builder, configures it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountNumberAccessibilityInitializer extends Lambda implements Function1 {
   final RequestConfig account;
   final String accountNumber;

   public AccountNumberAccessibilityInitializer(RequestConfig account, String accountNumber) {
      super(1);
      this.account = account;
      this.accountNumber = accountNumber;
   }

   public final void configureAccountNumber(@NotNull AccountNumberAccessibilityValueProviderParams.Builder $this$AccountNumberAccessibilityValueProviderParams) {
      Intrinsics.checkNotNullParameter($this$AccountNumberAccessibilityValueProviderParams, "$this$AccountNumberAccessibilityValueProviderParams");
      // The journey config is read from the account when the function runs, not when the object is
      // built.
      $this$AccountNumberAccessibilityValueProviderParams.setJourneyConfig(this.account.getJourneyConfig());
      $this$AccountNumberAccessibilityValueProviderParams.setAccountNumber(this.accountNumber);
   }

   @Override
   public Object invoke(Object builder) {
      this.configureAccountNumber((AccountNumberAccessibilityValueProviderParams.Builder)builder);
      return Unit.INSTANCE;
   }
}

/*
 * Fills an Account3.AccountBuilder from one GeneralAccount2 as a one-argument Kotlin function:
 * invoke casts its argument to the builder, runs configure, and returns Unit. The account type is
 * fixed to GeneralAccount, and the other fields are copied from the source held since
 * construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountParamsConfigurer extends Lambda implements Function1 {
   final GeneralAccount2 accountSource;

   public AccountParamsConfigurer(GeneralAccount2 accountSource) {
      super(1);
      this.accountSource = accountSource;
   }

   public final void configure(@NotNull Account3.AccountBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$Account");
      builder.setAccountId(this.accountSource.getAccountId());
      builder.setAccountName(this.accountSource.getDisplayName());
      builder.setAccountType(AccountType.GeneralAccount);
      // Balance and currency go together into PublisherAdaptersKt.create to form the amount.
      builder.setAmount(PublisherAdaptersKt.create(this.accountSource.getAvailableBalance(), this.accountSource.getCurrency()));
      builder.setAccountTypeName(this.accountSource.getProductTypeName());
      builder.setAccountNumber(this.accountSource.getProductNumber());
      // A missing state object or missing user preferences leaves the builder's state or favorite
      // null rather than failing.
      ProductState limit = this.accountSource.getState();
      String state;
      if (limit != null) {
         state = limit.getState();
      } else {
         state = null;
      }

      builder.setState(state);
      UserPreferences2 preferences = this.accountSource.getUserPreferences();
      Boolean favorite;
      if (preferences != null) {
         favorite = preferences.getFavorite();
      } else {
         favorite = null;
      }

      builder.setFavoriteAccount(favorite);
   }

   @Override
   public Object invoke(Object builder) {
      // A non-builder argument fails here with ClassCastException before configure runs.
      this.configure((Account3.AccountBuilder)builder);
      return Unit.INSTANCE;
   }
}

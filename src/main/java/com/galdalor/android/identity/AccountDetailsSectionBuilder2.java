/*
 * Configures an account details section on the builder it receives. The title is a deferred string
 * resource for the savings account title, and the rows are the list captured at construction.
 * Because it is a one-argument Kotlin function, it can be passed as a builder block.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsSectionBuilder2 extends Lambda implements Function1 {
   final List<AccountDetailsRow> rows;

   public AccountDetailsSectionBuilder2(List<AccountDetailsRow> rows) {
      super(1);
      this.rows = rows;
   }

   public final void configureAccountDetails(@NotNull AccountDetailsSection2.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsSection");
      builder.setTitleValue(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_general_title));
      builder.setRowsValue(this.rows);
   }

   @Override
   public Object invoke(Object builder) {
      // The cast throws ClassCastException for any other argument type. Unit.INSTANCE is returned
      // because Function1 must produce a value.
      this.configureAccountDetails((AccountDetailsSection2.Builder) builder);
      return Unit.INSTANCE;
   }
}

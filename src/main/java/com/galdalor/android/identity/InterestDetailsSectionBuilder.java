/*
 * One-argument Kotlin builder lambda that configures an AccountDetailsSection2.Builder with the
 * interest details title and the captured rows. invoke casts its argument, calls configure and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterestDetailsSectionBuilder extends Lambda implements Function1 {
   final List<AccountDetailsRow> items;

   public InterestDetailsSectionBuilder(List<AccountDetailsRow> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((AccountDetailsSection2.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void configure(@NotNull AccountDetailsSection2.Builder $this$AccountDetailsSection) {
      // A null builder throws here, before either setter runs.
      Intrinsics.checkNotNullParameter($this$AccountDetailsSection, "$this$AccountDetailsSection");
      // The title is set as a DeferredText resource reference rather than a string, so it is not
      // turned into text at this point.
      $this$AccountDetailsSection.setTitleValue(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_currentAccount_interestDetails_title));
      $this$AccountDetailsSection.setRowsValue(this.items);
   }
}

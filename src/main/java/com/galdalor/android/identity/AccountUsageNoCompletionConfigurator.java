/*
 * Configures one account-usage row builder for a loan that has no completion indicator. The title
 * comes from the configuration's parent loan overview, and the value is the captured amount
 * formatted in the loan's currency. Every other setting is a fixed style attribute. Callers hand
 * the block to a builder DSL through invoke, which casts its argument, runs configure and returns
 * Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountUsageNoCompletionConfigurator extends Lambda implements Function1 {
   /**
    * Source of the title text; it is read again on every configure call rather than copied when
    * the block is built.
    */
   final AccountsAndTransactionsConfiguration configuration;
   final LoanInfo loanInfo;
   final BigDecimal amount;

   public AccountUsageNoCompletionConfigurator(AccountsAndTransactionsConfiguration configuration, LoanInfo loanInfo, BigDecimal amount) {
      super(1);
      this.configuration = configuration;
      this.loanInfo = loanInfo;
      this.amount = amount;
   }

   /**
    * Title and value both use the support text colour but get different appearances: body2 for the
    * title and body1 for the value.
    */
   public final void configure(@NotNull AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder $this$AccountUsageRepresentationNoCompletionItem) {
      Intrinsics.checkNotNullParameter($this$AccountUsageRepresentationNoCompletionItem, "$this$AccountUsageRepresentationNoCompletionItem");
      $this$AccountUsageRepresentationNoCompletionItem.setTitle(this.configuration.getParentLoanOverview().getTitle());
      $this$AccountUsageRepresentationNoCompletionItem.setTitleTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody2));
      $this$AccountUsageRepresentationNoCompletionItem.setTitleTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextSupport));
      // Combines the loan's currency code with the separately captured amount, and wraps the
      // result as fixed, already-formatted text.
      $this$AccountUsageRepresentationNoCompletionItem.setFormattedValue(new DeferredText.Constant(AccountFormatUtils.formatAmount(this.loanInfo.getCurrencyCode(), this.amount)));
      $this$AccountUsageRepresentationNoCompletionItem.setFormattedValueTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody1));
      $this$AccountUsageRepresentationNoCompletionItem.setFormattedValueTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextSupport));
      $this$AccountUsageRepresentationNoCompletionItem.setHasDotIndicator(false);
      $this$AccountUsageRepresentationNoCompletionItem.setBackgroundColor(new AttributeColorTint(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_40, com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_60));
   }

   @Override
   public Object invoke(Object builder) {
      // Throws ClassCastException if the DSL passes any other builder type.
      this.configure((AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder)builder);
      return Unit.INSTANCE;
   }
}

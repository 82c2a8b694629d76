/*
 * Configures one account-usage item through its builder. The title, currency code and amount are
 * captured at construction, and each call fills in the title, the formatted amount, text styles
 * and colours, the dot flag and the background. invoke casts its argument to the builder type,
 * delegates to configureItem and returns Unit, so the object can be passed wherever a Kotlin
 * one-argument function is expected.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountUsageNoCompletionInit extends Lambda implements Function1 {
   final BigDecimal amount;
   final String currencyCode;
   final DeferredText title;

   public AccountUsageNoCompletionInit(DeferredText title, String currencyCode, BigDecimal amount) {
      super(1);
      this.title = title;
      this.currencyCode = currencyCode;
      this.amount = amount;
   }

   public final void configureItem(@NotNull AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$AccountUsageRepresentationNoCompletionItem");
      builder.setTitle(this.title);
      builder.setTitleTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody2));
      builder.setTitleTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextSupport));
      // The amount string is computed here from the captured currency code and amount and wrapped
      // as constant text, unlike the title, which stays a DeferredText.
      builder.setFormattedValue(new DeferredText.Constant(AccountFormatUtils.formatAmount(this.currencyCode, this.amount)));
      builder.setFormattedValueTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody1));
      builder.setFormattedValueTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextSupport));
      builder.setHasDotIndicator(false);
      // The background takes two neutral theme attributes at once; AttributeColorTint receives
      // both.
      builder.setBackgroundColor(new AttributeColorTint(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_40,
              com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_60));
   }

   @Override
   public Object invoke(Object builder) {
      // Any argument that is not this builder type fails here with ClassCastException.
      configureItem((AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder) builder);
      return Unit.INSTANCE;
   }
}

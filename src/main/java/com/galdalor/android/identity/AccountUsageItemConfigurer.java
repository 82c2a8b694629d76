/*
 * Fills an account-usage item builder with a fixed title string resource, a value text supplied by
 * the caller, and fixed theme-attribute styling. An instance acts as a one-argument Kotlin
 * function: invoke casts its argument to the builder, calls configureItem, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountUsageItemConfigurer extends Lambda implements Function1 {
    /**
     * Value text placed in the item. It is set once in the constructor and applied on every
     * configureItem call, so one instance gives each builder the same value.
     */
    final DeferredText text;

    public AccountUsageItemConfigurer(DeferredText text) {
        // Declares arity 1 to the Kotlin Lambda base, which matches the single-argument invoke.
        super(1);
        this.text = text;
    }

    public final void configureItem(@NotNull AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder accountUsageNoCompletionItemBuilder) {
        // Throws if the builder is null; the message names the receiver as Kotlin exposed it.
        Intrinsics.checkNotNullParameter(accountUsageNoCompletionItemBuilder, "$this$AccountUsageRepresentationNoCompletionItem");
        accountUsageNoCompletionItemBuilder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_childLoan_progress_interestRate_title));
        accountUsageNoCompletionItemBuilder.setTitleTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody2));
        accountUsageNoCompletionItemBuilder.setTitleTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextSupport));
        accountUsageNoCompletionItemBuilder.setFormattedValue(this.text);
        accountUsageNoCompletionItemBuilder.setFormattedValueTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody1));
        accountUsageNoCompletionItemBuilder.setFormattedValueTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextSupport));
        // No item configured here shows a dot indicator.
        accountUsageNoCompletionItemBuilder.setHasDotIndicator(false);
        // The background takes two neutral theme colour attributes, passed to AttributeColorTint
        // in this order.
        accountUsageNoCompletionItemBuilder.setBackgroundColor(new AttributeColorTint(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_40, com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_60));
    }

    @Override
    public Object invoke(Object accountUsageNoCompletionItemBuilder) {
        // Any argument other than the builder type fails here with ClassCastException.
        configureItem((AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder) accountUsageNoCompletionItemBuilder);
        return Unit.INSTANCE;
    }
}

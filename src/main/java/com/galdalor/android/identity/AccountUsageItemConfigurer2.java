/*
 * One-argument function object that fills an AccountUsageRepresentationItem.Builder with a fixed
 * layout. It sets a string-resource title, the captured amount formatted with the captured
 * currency, a completion value taken from the captured limit, theme-attribute text styles and
 * colours, no dot indicator and vertical alignment. invoke casts its argument to the builder, runs
 * configureItem and returns Unit, so the object can stand where a builder-receiver lambda is
 * expected.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_usage.AccountUsageRepresentationRowInfoAlignment;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountUsageItemConfigurer2 extends Lambda implements Function1 {
    final String currency;
    final BigDecimal amount;
    final BigDecimal limit;

    public AccountUsageItemConfigurer2(String currency, BigDecimal amount, BigDecimal limit) {
        super(1);
        this.currency = currency;
        this.amount = amount;
        this.limit = limit;
    }

    public final void configureItem(@NotNull AccountUsageRepresentationItem.Builder $this$AccountUsageRepresentationItem) {
        Intrinsics.checkNotNullParameter($this$AccountUsageRepresentationItem, "$this$AccountUsageRepresentationItem");
        // The title is passed as a string resource id wrapped in DeferredText.Resource rather than
        // as literal text.
        $this$AccountUsageRepresentationItem.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_parentLoan_progress_owedAmount_title));
        $this$AccountUsageRepresentationItem.setTitleTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody2));
        $this$AccountUsageRepresentationItem.setTitleTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextSupport));
        // The amount text is formatted once, here, when the builder is configured, and becomes
        // constant text. Later changes to the values would not show.
        $this$AccountUsageRepresentationItem.setFormattedValue(new DeferredText.Constant(AccountFormatUtils.formatAmount(this.currency, this.amount)));
        $this$AccountUsageRepresentationItem.setFormattedValueTextAppearance(new TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceHeadline5));
        $this$AccountUsageRepresentationItem.setFormattedValueTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorTextDefault));
        BigDecimal limit = this.limit;
        // Completion is the limit converted with doubleValue, so a limit of 0.75 gives 0.75 and a
        // null limit gives 0.0. The amount plays no part in this value.
        $this$AccountUsageRepresentationItem.setCompletion(limit != null ? Double.valueOf(limit.doubleValue()) : Double.valueOf(0.0));
        // The bar tint is described by two theme attributes, colorInfo and colorPrimary, wrapped
        // together in AttributeColorTint.
        $this$AccountUsageRepresentationItem.setBarColor(new AttributeColorTint(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorInfo,
                com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorPrimary));
        $this$AccountUsageRepresentationItem.setHasDotIndicator(false);
        $this$AccountUsageRepresentationItem.setAlignment(AccountUsageRepresentationRowInfoAlignment.VERTICAL);
    }

    @Override
    public Object invoke(Object builder) {
        // A non-builder argument throws ClassCastException here.
        configureItem((AccountUsageRepresentationItem.Builder) builder);
        return Unit.INSTANCE;
    }
}

/*
 * Fills an account row builder from one account: its id, name, formatted amount, a right-hand
 * subtitle, a status subtitle with a badge, and an icon taken from the view model's
 * accounts-screen configuration. The object is a one-argument Kotlin function, so invoke casts its
 * argument to the row builder, runs configure and returns Unit. The state is lowercased with
 * Locale.ROOT before it is matched against "inactive" or "closed", so "CLOSED" and "Closed" also
 * match. Any other state, or no state, shows fallbackLabel as the subtitle and sets no badge.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.util.Currency;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountRowConfigurator extends Lambda implements Function1 {
    final Account3 account;
    final String fallbackLabel;
    final AccountsViewModel viewModel;

    public AccountRowConfigurator(Account3 account, String fallbackLabel, AccountsViewModel accountsViewModel) {
        super(1);
        this.account = account;
        this.fallbackLabel = fallbackLabel;
        this.viewModel = accountsViewModel;
    }

    public final void configure(@NotNull AccountRowItem.AccountRowItemBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountRowItem");
        builder.setAccountId(this.account.getAccountId());
        builder.setTitle(this.account.getAccountName());
        Amount2 amount2 = this.account.getAmount();
        Currency currency;
        String currencyCode = null;
        // This is null when the account has no amount or the amount has no currency, and
        // formatNumber then receives a null code.
        String currencyCode2 = (amount2 == null || (currency = amount2.getCurrency()) == null) ? null : currency.getCurrencyCode();
        Amount2 amount22 = this.account.getAmount();
        // The amount is read again here, and a missing amount passes a null value to the
        // formatter.
        builder.setRightAccessoryText(AccountFormatUtils.formatNumber(currencyCode2, amount22 != null ? amount22.getValue() : null));
        // Debit cards always get a null right subtitle. Other accounts get a constant text only
        // when fallbackLabel is non-null and not blank, so a label of only spaces also gives null.
        builder.setRightAccessorySubtitle(this.account.getAccountType() != AccountType.DebitCard ? (this.fallbackLabel != null && !StringsKt.isBlank(this.fallbackLabel)) ? new DeferredText.Constant("") : null : null);
        String state = this.account.getState();
        if (state != null) {
            // Locale.ROOT keeps the result independent of the device locale, so a Turkish locale
            // cannot turn "INACTIVE" into a dotless form that fails the comparison below.
            currencyCode = state.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(currencyCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        // Here currencyCode holds the lowercased state. A null state fails both comparisons and
        // falls through to the fallback subtitle.
        if (Intrinsics.areEqual(currencyCode, "inactive")) {
            builder.setDeferredSubtitle(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_accounts_labels_status_inactive));
            builder.setBadgeConfiguration(AccountIconFactory.badgeConfiguration(InactiveBadgeConfigurator.instance));
        } else if (Intrinsics.areEqual(currencyCode, "closed")) {
            builder.setDeferredSubtitle(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_accounts_labels_status_closed));
            builder.setBadgeConfiguration(AccountIconFactory.badgeConfiguration(ClosedBadgeConfigurator.instance));
        } else {
            builder.setSubtitle(this.fallbackLabel);
        }
        // The icon depends only on the account type and on the accounts-screen part of the
        // configuration, which is read through a static accessor on the view model.
        builder.setIcon(AccountUtils.getAccountTypeSummary(AccountsViewModel.getConfiguration(this.viewModel).getAccountsScreen(), this.account.getAccountType()));
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccountRowItem.AccountRowItemBuilder) builder);
        return Unit.INSTANCE;
    }
}

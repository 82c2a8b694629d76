/*
 * Assembles the spoken summary of one account header as an ordered list of deferred texts: account
 * name, type label, item name, account number, balance, credit limit, minimum payment and status.
 * Header values come from AccountSummaryHeaderMapper, and the status comes from matchers run on
 * checker params built from the same summary params. Each part fills a fixed slot of an
 * eight-element array and stays null when its data or template is missing. The nulls are dropped
 * at the end, so the list reads in slot order with the gaps closed.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSummaryTextProvider implements AccessibilityTextProvider {

    /**
     * Stateless, so one shared instance serves every caller; the constructor is private.
     */
    @NotNull
    public static final AccountSummaryTextProvider INSTANCE = new AccountSummaryTextProvider();

    private AccountSummaryTextProvider() {
    }

    @Override
    @NotNull
    public List<DeferredText> buildTexts(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull AccountSummaryParams accountSummaryParams) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountSummaryParams, "accountSummaryParams");
        ParcelableMarker2 product = accountSummaryParams.getProduct();
        AccountItem productItem = accountSummaryParams.accountItem();
        // Every header-derived slot below (name, type, number, balance, limit, minimum payment)
        // reads from this one mapped result.
        HeaderInfo headerInfo = AccountSummaryHeaderMapper.INSTANCE.map(product, configuration);
        ProductStatusCheckerParams productStatusCheckerParams = ProductStatusChecks.create(new ProductStatusConfigurer(accountSummaryParams));
        // Slot index fixes the reading order; a slot stays null when its part is absent.
        DeferredText[] texts = new DeferredText[8];
        String accountName = headerInfo.getAccountName();
        DeferredText statusText = null;
        texts[0] = accountName != null ? new DeferredText.Constant(accountName) : null;
        texts[1] = AccountUtils.getAccountTypeLabel(configuration.getAccountsScreen(), headerInfo.getAccountType());
        String itemName;
        DeferredText.Constant itemText;
        // The item slot is filled only when an account item exists and has a display name.
        if (productItem != null && (itemName = productItem.getDisplayName()) != null) {
            itemText = new DeferredText.Constant(itemName);
        } else {
            itemText = null;
        }
        texts[2] = itemText;
        String accountNumber = headerInfo.getAccountNumber();
        // The number is shaped by the configured (masked or plain) account number value provider
        // before it is read out.
        AccountAccessibilityUiDataMapper accessibilityMapper = configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper();
        texts[3] = accountNumber != null
                ? (configuration.getAccountNumberMasked() ? accessibilityMapper.getMaskedAccountNumberAccessibilityValueProvider() : accessibilityMapper.getAccountNumberAccessibilityValueProvider())
                        .resolve(ConfigDsl12.buildConfig(new AccountNumberAccessibilityInit(configuration, accountNumber)))
                : null;
        // A null formatted amount leaves slot 4 empty rather than failing.
        String amount = AccountFormatUtils.formatNumber(headerInfo.getAmountCurrencyCode(), headerInfo.getAmountValue());
        texts[4] = amount != null ? new DeferredText.Constant(amount) : null;
        BigDecimal limitAmount = headerInfo.getAccountLimit();
        FormatText limitTemplate;
        DeferredText limitText;
        // Needs both an amount and a label template. The limit reads in the account's currency, as
        // its balance does (1500 on a euro card: "€1,500.00").
        if (limitAmount != null && (limitTemplate = configuration.getAccountsScreen().getAccountHeaderCreditCardAmountLimitTitle()) != null) {
            Object[] args = new Object[1];
            // Unlike the balance, a null formatted limit is not skipped: the not-null check throws
            // here.
            Intrinsics.checkNotNullExpressionValue(args[0] = AccountFormatUtils.formatNumber(headerInfo.getAmountCurrencyCode(), limitAmount), "currencyLimit");
            limitText = new BudgetLimitText(limitTemplate, args);
        } else {
            limitText = null;
        }
        texts[5] = limitText;
        BigDecimal paymentAmount = headerInfo.getMinimumPayment();
        FormatText paymentTemplate;
        DeferredText paymentText;
        // Same shape as the limit block, with its own template and the same account currency.
        if (paymentAmount != null && (paymentTemplate = configuration.getAccountsScreen().getAccountHeaderCreditCardMinimumPaymentTitle()) != null) {
            Object[] args = new Object[1];
            Intrinsics.checkNotNullExpressionValue(args[0] = AccountFormatUtils.formatNumber(headerInfo.getAmountCurrencyCode(), paymentAmount), "currencyPayment");
            paymentText = new BudgetLimitText(paymentTemplate, args);
        } else {
            paymentText = null;
        }
        texts[6] = paymentText;
        // Primary status (inactive) wins. Secondary (closed) is checked only if primary fails, and if neither matches
        // there is no status.
        if (configuration.getAccountsScreen().isAccountInactive().matches(productStatusCheckerParams)) {
            statusText = configuration.getAccountsScreen().getInactiveAccountCaption();
        } else if (configuration.getAccountsScreen().isAccountClosed().matches(productStatusCheckerParams)) {
            statusText = configuration.getAccountsScreen().getClosedAccountCaption();
        }
        texts[7] = statusText;
        // Drops the null slots and keeps the order; an active account with no limit and no minimum
        // payment yields at most five texts.
        return CollectionsKt.listOfNotNull(texts);
    }
}

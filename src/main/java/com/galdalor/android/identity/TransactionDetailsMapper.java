/*
 * Turns a TransactionItem and TransactionsConfig into the rows of a transaction details screen.
 * createItems builds a single section through TransactionDetailsSectionBuilder, which receives
 * this mapper along with the item and configuration. Each map method produces one row, or null
 * when the item lacks the data that row needs. The row content is filled in by the binder and
 * configurator objects handed to SettingsBuilders or TransactionDetailsAmountRowBuilder.
 */
package com.galdalor.android.identity;

import androidx.annotation.VisibleForTesting;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsMapper implements ItemFactory2 {
    /**
     * Used by mapBillingStatusItem. Builds a generic text row from the configuration and the whole
     * item.
     */
    private static final TransactionDetailsGenericTextRow createTransactionItem(TransactionsConfig config, TransactionItem transactionItem) {
        return SettingsBuilders.build(new TransactionDetailsRowBinder(config, transactionItem));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Nullable
    public final TransactionDetailsGenericTextRow mapDescriptionItem(@NotNull TransactionItem transactionItem0, @NotNull TransactionsConfig transactionsConfiguration0) {
        Intrinsics.checkNotNullParameter(transactionItem0, "dto");
        Intrinsics.checkNotNullParameter(transactionsConfiguration0, "transactionsConfiguration");
        // Presence depends on the counterparty account number, not the description: the row is
        // omitted when that number is null, empty or only whitespace.
        String s = transactionItem0.getCounterPartyAccountNumber();
        return (s == null ? true : StringsKt.isBlank(s)) ? null : SettingsBuilders.build(new TransactionDetailsRowInitializer(transactionsConfiguration0, transactionItem0));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Nullable
    public final TransactionDetailsGenericTextRow mapReferenceItem(@NotNull TransactionItem transactionItem0, @NotNull TransactionsConfig transactionsConfiguration0) {
        Intrinsics.checkNotNullParameter(transactionItem0, "dto");
        Intrinsics.checkNotNullParameter(transactionsConfiguration0, "transactionsConfiguration");
        // The exchange rate formatter decides presence, so a null formatted value means no row.
        // Otherwise only the formatted text, not the item, goes to the row.
        String s = TransactionUtils.formatExchangeRate(transactionItem0);
        return s == null ? null : SettingsBuilders.build(new TransactionDetailsRowConfigurator(transactionsConfiguration0, s));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Nullable
    public final TransactionDetailsGenericTextRow mapSubtitleItem(@NotNull TransactionItem transactionItem0, @NotNull TransactionsConfig transactionsConfiguration0) {
        Intrinsics.checkNotNullParameter(transactionItem0, "dto");
        Intrinsics.checkNotNullParameter(transactionsConfiguration0, "transactionsConfiguration");
        // Omitted when the description is null, empty or only whitespace.
        String s = transactionItem0.getDescription();
        return (s == null ? true : StringsKt.isBlank(s)) ? null : SettingsBuilders.build(new TransactionDetailsTextRowConfigurer(transactionsConfiguration0, transactionItem0));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Nullable
    public final TransactionDetailsAmountTextRow mapAmountItem(@NotNull TransactionItem transactionItem0, @NotNull TransactionsConfig transactionsConfiguration0) {
        Intrinsics.checkNotNullParameter(transactionItem0, "dto");
        Intrinsics.checkNotNullParameter(transactionsConfiguration0, "transactionsConfiguration");
        // Needs the instructed amount, its value and a decimal parse of the value's text. A null
        // at any step, or text that does not parse as a decimal such as a Double printed as "NaN",
        // gives null. A value of 12.5 becomes the BigDecimal 12.5.
        Amount2 currencyAmount0 = transactionItem0.getInstructedAmountCurrency();
        if(currencyAmount0 != null) {
            Number number0 = currencyAmount0.getValue();
            if(number0 != null) {
                BigDecimal bigDecimal0 = StringsKt.toBigDecimalOrNull(number0.toString());
                if(bigDecimal0 != null) {
                    return TransactionDetailsAmountRowBuilder.build(new TransactionAmountRowConfigurator2(transactionsConfiguration0, bigDecimal0, transactionItem0));
                }
            }
        }
        return null;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Nullable
    public final TransactionDetailsAmountTextRow mapForeignAmountItem(@NotNull TransactionItem transactionItem0, @NotNull TransactionsConfig transactionsConfiguration0) {
        Intrinsics.checkNotNullParameter(transactionItem0, "dto");
        Intrinsics.checkNotNullParameter(transactionsConfiguration0, "transactionsConfiguration");
        // The running balance row appears only when the configuration enables it and the item has
        // a running balance.
        if(!transactionsConfiguration0.getShowRunningBalance()) {
            return null;
        }
        BigDecimal bigDecimal0 = transactionItem0.getRunningBalance();
        return bigDecimal0 == null ? null : TransactionDetailsAmountRowBuilder.build(new TransactionDetailsAmountTextRowConfigurer(transactionsConfiguration0, bigDecimal0, transactionItem0));
    }

    @Override
    @NotNull
    public List<DeferredTextBinding> createItems(@NotNull TransactionItem transactionItem0, @NotNull TransactionsConfig transactionsConfiguration0) {
        Intrinsics.checkNotNullParameter(transactionItem0, "dto");
        Intrinsics.checkNotNullParameter(transactionsConfiguration0, "transactionsConfiguration");
        // Always returns a one-element list that holds the whole section.
        TransactionDetailsTextSection transactionDetailsSection0 = TransactionDetailsSectionBuilders.build(new TransactionDetailsSectionBuilder(this, transactionItem0, transactionsConfiguration0));
        return CollectionsKt.listOf((DeferredTextBinding) transactionDetailsSection0);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Nullable
    public final TransactionDetailsGenericTextRow mapBillingStatusItem(@NotNull TransactionItem transactionItem0, @NotNull TransactionsConfig transactionsConfiguration0) {
        Intrinsics.checkNotNullParameter(transactionItem0, "dto");
        Intrinsics.checkNotNullParameter(transactionsConfiguration0, "transactionsConfiguration");
        BillingStatus billingStatus0 = transactionItem0.getBillingStatus();
        // A null status maps to -1 and shares a branch with mapped value 2, which gives a row only
        // when the item has a category. Mapped value 1 always gives a row, and any other mapped
        // value throws NoWhenBranchMatchedException.
        switch((billingStatus0 == null ? -1 : BillingEnumMaps.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus[billingStatus0.ordinal()])) {
            case -1: 
            case 2: {
                return transactionItem0.getCategory() == null ? null : TransactionDetailsMapper.createTransactionItem(transactionsConfiguration0, transactionItem0);
            }
            case 1: {
                return TransactionDetailsMapper.createTransactionItem(transactionsConfiguration0, transactionItem0);
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}

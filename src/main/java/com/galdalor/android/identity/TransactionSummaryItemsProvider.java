/*
 * Builds the summary rows on a transaction's details screen for one transaction. The rows are an
 * optional counterparty name, an optional signed amount, a category or pending row styled by
 * transaction type, and a trailing padding row. The counterparty text is read from the summary
 * mapper on the details screen of the passed configuration. AccountsTransactionsConfigurations
 * creates the provider through getSummaryItemsProvider.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.zaldedor.mobile.common.model.TransactionType;
import com.zaldedor.mobile.common.model.TransactionTypeMapper;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionSummaryItemsProvider implements ItemProvider3 {
    @Override
    @NotNull
    public List<SummaryStackItem> provideItems(@NotNull Context context, @NotNull TransactionsConfig configuration, @NotNull TransactionSummaryParams transactionSummaryParams) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(transactionSummaryParams, "transactionSummaryParams");
        List<SummaryStackItem> summaryStackItems = new ArrayList<>();
        // The mapper's counterparty-name function is invoked with the params and gives a deferred
        // text or null, which is resolved against the context right here.
        DeferredText $this$provideItems_u24lambda_u2d0_u24lambda_u2d0 = (DeferredText) configuration.getTransactionDetailsScreen().getSummaryUiDataMapper().getCounterPartyName().invoke(transactionSummaryParams);
        CharSequence charSequence2 = $this$provideItems_u24lambda_u2d0_u24lambda_u2d0 != null ? $this$provideItems_u24lambda_u2d0_u24lambda_u2d0.resolve(context) : null;
        // A null or blank name, such as "  ", adds no row.
        if (!(charSequence2 == null || StringsKt.isBlank(charSequence2))) {
            summaryStackItems.add(new SummaryStackRowText(charSequence2));
        }
        Amount2 transactionAmount = NumberConverter.getTransactionAmount(transactionSummaryParams.getTransaction());
        BigDecimal bigAmount = null;
        Number value = transactionAmount != null ? transactionAmount.getValue() : null;
        // The amount row needs a value that toBigDecimalOrNull can convert. A null amount, a null
        // value or a value it rejects adds no row.
        if (value != null) {
            bigAmount = NumberConverter.toBigDecimalOrNull(value);
        }
        if (bigAmount != null) {
            // bigAmount is non-null only when transactionAmount was non-null, so this call never
            // sees a null amount. A null currency passes a null code to the formatter.
            Currency currency = transactionAmount.getCurrency();
            String amount = AmountFormatter2.formatSignedAmount$default(bigAmount.toString(), currency != null ? currency.getCurrencyCode() : null, false, true, null, 20, null);
            summaryStackItems.add(new SummaryStackRowText(amount, com.galdalor.android.retail.app.common.R.attr.transactionDetailsAmountItem));
        }
        int transactionCategoryItemStyleAttr;
        // Normal and declined transactions share the normal category style, and pending ones get
        // the pending style. Any other constant throws NoWhenBranchMatchedException.
        switch (TransactionTypeMapper.mapParamsTransactionType(TransactionType.Companion, transactionSummaryParams)) {
            case NORMAL:
                transactionCategoryItemStyleAttr = com.galdalor.android.retail.app.common.R.attr.transactionDetailsCategoryItemNormal;
                break;
            case PENDING:
                transactionCategoryItemStyleAttr = com.galdalor.android.retail.app.common.R.attr.transactionDetailsCategoryItemPending;
                break;
            case DECLINED:
                transactionCategoryItemStyleAttr = com.galdalor.android.retail.app.common.R.attr.transactionDetailsCategoryItemNormal;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int transactionCategoryItemStyle = transactionCategoryItemStyleAttr;
        String category = transactionSummaryParams.getTransaction().getCategory();
        // The billing status, not the mapped type, picks the text: a pending status shows the
        // pending description, otherwise the category, with null turned into an empty string.
        // TransactionSummarySubtitleMapper applies the same rule.
        DeferredText deferredText = transactionSummaryParams.getTransaction().getBillingStatus() == BillingStatus.PENDING ? new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_pending_description) : DeferredTextUtils.toDeferredText(category == null ? "" : category);
        summaryStackItems.add(new SummaryStackRowDeferredText(deferredText, transactionCategoryItemStyle));
        // The last row is an empty text styled as padding, added after all other rows.
        summaryStackItems.add(new SummaryStackRowText("", com.galdalor.android.retail.app.common.R.attr.transactionDetailsPaddingItem));
        return summaryStackItems;
    }
}

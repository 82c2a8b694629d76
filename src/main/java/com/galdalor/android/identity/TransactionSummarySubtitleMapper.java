/*
 * Chooses the category subtitle of a transaction summary as a two-argument Kotlin function object.
 * It gives the pending description when the transaction's billing status is pending, and otherwise
 * a deferred text of the transaction's category. TransactionSummaryConfigurer installs INSTANCE as
 * the category mapper.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionSummarySubtitleMapper extends Lambda implements Function2 {
    public static final TransactionSummarySubtitleMapper INSTANCE = new TransactionSummarySubtitleMapper();

    public TransactionSummarySubtitleMapper() {
        super(2);
    }

    @Nullable
    public final DeferredText summarySubtitle(@Nullable TransactionSummaryParams params, @NotNull TransactionsConfig $noName_1) {
        // params may be null, but the configuration must be non-null or Intrinsics throws.
        Intrinsics.checkParameterIsNotNull($noName_1, "<anonymous parameter 1>");
        String category = null;
        TransactionItem transaction;
        BillingStatus status;
        // A null params or a null transaction leaves status null, which falls through to the
        // category branch. With null params, for example, the result is a deferred text built from
        // an empty string.
        if (params != null && (transaction = params.getTransaction()) != null) {
            status = transaction.getBillingStatus();
        } else {
            status = null;
        }
        DeferredText resource;
        if (status == BillingStatus.PENDING) {
            resource = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_pending_description);
        } else {
            if (params != null) {
                TransactionItem categoryTransaction = params.getTransaction();
                if (categoryTransaction != null) {
                    category = categoryTransaction.getCategory();
                }
            }
            // A null category becomes "", so DeferredTextUtils never receives null.
            resource = DeferredTextUtils.toDeferredText(category == null ? "" : category);
        }
        return resource;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments of other types make the casts throw ClassCastException; a null first argument
        // passes through.
        return summarySubtitle((TransactionSummaryParams) p1, (TransactionsConfig) p2);
    }
}

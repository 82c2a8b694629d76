package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Fills the app's details section of one transaction from the transaction alone (no configuration
 * labels): the description and the counterparty account number, each only when it is not blank.
 */
public final class TransactionListItemConfigurator extends Lambda implements Function1 {
    final TransactionItem item;

    public TransactionListItemConfigurator(TransactionItem item) {
        super(1);
        this.item = item;
    }

    public final void buildSection(@NotNull TransactionDetailsTextSection.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionDetailsTextSection");
        // Like the journey's own section, it has no heading (the screen title is above it).
        builder.setText(new DeferredText.Constant(""));
        builder.setRows(CollectionsKt.listOfNotNull(new TransactionDetailsRow[]{
            textRow(R.string.accountsAndTransactions_transactions_details_labels_description, item.getDescription()),
            textRow(R.string.accountsAndTransactions_transactions_details_labels_counterpartyAccountNumber, item.getCounterPartyAccountNumber())}));
    }

    private static TransactionDetailsGenericTextRow textRow(int label, String value) {
        if (value == null || StringsKt.isBlank(value)) {
            return null;
        }
        TransactionDetailsGenericTextRow.Builder row = new TransactionDetailsGenericTextRow.Builder();
        row.setText(new DeferredText.Resource(label));
        row.setValue(new DeferredText.Constant(value));
        return row.createView();
    }

    @Override
    public Object invoke(Object obj) {
        buildSection((TransactionDetailsTextSection.Builder) obj);
        return Unit.INSTANCE;
    }
}

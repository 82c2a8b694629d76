package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsSectionBuilder extends Lambda implements Function1 {
    final TransactionItem item;
    final TransactionDetailsMapper owner;
    final TransactionsConfig labels;


    public TransactionDetailsSectionBuilder(TransactionDetailsMapper owner, TransactionItem item, TransactionsConfig labels) {
        super(1);
        this.owner = owner;
        this.item = item;
        this.labels = labels;
    }

    public final void buildSection(@NotNull TransactionDetailsTextSection.Builder transactionDetailsTextSectionBuilder) {
        Intrinsics.checkNotNullParameter(transactionDetailsTextSectionBuilder, "$this$TransactionDetailsTextSection");
        // Rows show in this order: billing status, reference, amount, description, subtitle,
        // foreign amount; reordering the array reorders the screen.
        // The details section has no heading of its own (the screen title is above it).
        transactionDetailsTextSectionBuilder.setText(new DeferredText.Constant(""));
        // Rows whose source value is absent come back null and are left out.
        transactionDetailsTextSectionBuilder.setRows(CollectionsKt.listOfNotNull(new TransactionDetailsRow[]{
            owner.mapBillingStatusItem(item,labels),
            owner.mapReferenceItem(item,labels),
            owner.mapAmountItem(item,labels),
            owner.mapDescriptionItem(item,labels),
            owner.mapSubtitleItem(item,labels),
            owner.mapForeignAmountItem(item,labels)}));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a section builder throws ClassCastException.
        buildSection((TransactionDetailsTextSection.Builder) obj);
        return Unit.INSTANCE;
    }
}

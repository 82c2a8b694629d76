package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsSectionBuilder extends Lambda implements Function1 {
    final TransactionItem2 item;
    final TransactionDetailsMapper owner;
    final TransactionsConfiguration labels;


    public TransactionDetailsSectionBuilder(TransactionDetailsMapper owner, TransactionItem2 item, TransactionsConfiguration labels) {
        super(1);
        this.owner = owner;
        this.item = item;
        this.labels = labels;
    }

    public final void buildSection(@NotNull TransactionDetailsTextSection.Builder transactionDetailsTextSectionBuilder) {
        Intrinsics.checkNotNullParameter(transactionDetailsTextSectionBuilder, "$this$TransactionDetailsTextSection");
        // Rows show in this order: billing status, reference, amount, description, subtitle,
        // foreign amount; reordering the array reorders the screen.
        transactionDetailsTextSectionBuilder.setRows(CollectionsKt.listOf(new TransactionDetailsRow[]{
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
        return UnitValue.INSTANCE;
    }
}

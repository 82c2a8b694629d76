/*
 * Builds a new list that places section header items above transaction items, grouping them by
 * booking date; the input list is left unchanged. A header reads Today or Yesterday for those two
 * dates, and otherwise shows a formatted date. Header style, colour and capitalisation come from
 * the transactions configuration.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderItemDecorator implements ListItemDecorator {

    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    @NotNull
    private final StatusTextProvider textResolver;

    public DateHeaderItemDecorator(@NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        this.textResolver = DateHeaderFormatter.INSTANCE;
    }

    @Override
    @NotNull
    public List<SealedBase6> decorate(@NotNull List<? extends SealedBase6> originalItems) {
        DeferredText headerText;
        Intrinsics.checkNotNullParameter(originalItems, "originalItems");
        ArrayList<SealedBase6> arrayList = new ArrayList<>();
        // Today is read once per call, so every item in one list is compared against the same
        // date, even around midnight.
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1L);
        for (SealedBase6 item : originalItems) {
            // Each input item is appended last, so the last element of the output is always the
            // previous input item, never a header.
            SealedBase6 previous = CollectionsKt.lastOrNull(arrayList);
            // a header goes before each transaction whose date differs from the previous one
            if (item instanceof TransactionItemEvent) {
                TransactionItemEvent transactionItemEvent = (TransactionItemEvent) item;
                // A header is added when this is the first item, or when the previous item is a
                // transaction with a different booking date. If the previous item is not a
                // transaction, no header is added. For example, dates Mon, Mon, Tue produce
                // headers before the first Mon and before Tue.
                if ((previous == null || (previous instanceof TransactionItemEvent) && !Intrinsics.areEqual(((TransactionItemEvent) previous).getTransactionItem().getBookingDate(), transactionItemEvent.getTransactionItem().getBookingDate()))) {
                    LocalDate itemDate = transactionItemEvent.getTransactionItem().getBookingDate();
                    if (Intrinsics.areEqual(itemDate, today)) {
                        headerText = this.configuration.getTransactions().getSectionHeaderToday();
                    } else if (Intrinsics.areEqual(itemDate, yesterday)) {
                        headerText = this.configuration.getTransactions().getSectionHeaderYesterday();
                    } else {
                        // For any other date, the header text comes from the date-header
                        // formatter, using a block built from this item and this decorator.
                        headerText = this.textResolver.getStatusText(BlockBuilder3.build(new TransactionDateHeaderBlock(item, this)));
                    }
                    arrayList.add(new SectionHeaderItem(new ListSectionHeaderItem(headerText, this.configuration.getTransactions().getHeaderTextStyle(), this.configuration.getTransactions().getHeaderTextColor(), this.configuration.getTransactions().getHeaderTextAllCaps())));
                }
            }
            arrayList.add(item);
        }
        return arrayList;
    }

    @NotNull
    public final AccountsAndTransactionsConfiguration getConfiguration() {
        return this.configuration;
    }
}

/*
 * Contract for building the list of SummaryStackItem entries from an Android context, a
 * transactions config and summary params.
 */
package com.galdalor.android.identity;

import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemProvider3 {
    @NotNull
    List<SummaryStackItem> provideItems(@NotNull Context context, @NotNull TransactionsConfig config, @NotNull TransactionSummaryParams params);
}

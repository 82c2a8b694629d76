/*
 * Contract for supplying the deferred status text shown for a
 * TransactionListHeaderDateFormatterParams item.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public interface StatusTextProvider {

    @NotNull
    DeferredText getStatusText(@NotNull TransactionListHeaderDateFormatterParams item);
}

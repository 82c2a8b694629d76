/*
 * Lazy lookup of an optional PayloadSerializer from the root Koin scope, reached through the
 * transaction details screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionDetailsViewModelLazy extends Lambda implements Function0 {
    final TransactionDetailsScreen screen;

    public TransactionDetailsViewModelLazy(TransactionDetailsScreen transactionDetailsScreen) {
        super(0);
        this.screen = transactionDetailsScreen;
    }

    @Override
    @Nullable
    public final PayloadSerializer invoke() {
        // getOrNull returns null instead of throwing when nothing is registered; no qualifier or
        // parameters are used.
        return (PayloadSerializer) KoinAccess.koinOf(this.screen).getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null);
    }
}

package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.Nullable;

/**
 * Lazily looks up an optional PayloadSerializer from the root Koin scope.
 */
public final class TransactionDetailsViewModelLazy extends LambdaBase implements Function0 {
    final TransactionDetailsScreen screen;

    public TransactionDetailsViewModelLazy(TransactionDetailsScreen transactionDetailsScreen) {
        super(0);
        this.screen = transactionDetailsScreen;
    }

    @Override
    @Nullable
    public final PayloadSerializer invoke() {
        // getOrNull gives null instead of failing when nothing is registered. No qualifier or
        // parameters are passed.
        return (PayloadSerializer) KoinAccess.koinOf(this.screen).getScopeRegistry().getRootScope().getOrNull(KotlinReflection.getKotlinClass(PayloadSerializer.class), null, null);
    }
}

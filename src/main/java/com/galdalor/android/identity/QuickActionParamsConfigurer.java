/*
 * A one-argument lambda that fills a QuickActionButtonParams.Builder from a transaction-details
 * bottom sheet fragment. It sets the configuration from peekDelegate and the transaction item from
 * peekArgs, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.quick_actions.TransactionDetailsQuickActionItemsBottomSheetFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionParamsConfigurer extends Lambda implements Function1 {
    final TransactionDetailsQuickActionItemsBottomSheetFragment bottomSheetFragment;

    public QuickActionParamsConfigurer(TransactionDetailsQuickActionItemsBottomSheetFragment transactionDetailsQuickActionItemsBottomSheetFragment) {
        super(1);
        this.bottomSheetFragment = transactionDetailsQuickActionItemsBottomSheetFragment;
    }

    @Override
    public Object invoke(Object builder) {
        // The untyped invoke casts its argument, so anything other than a builder throws
        // ClassCastException.
        configure((QuickActionButtonParams.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull QuickActionButtonParams.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$TransactionDetailsQuickActionButtonProviderParams");
        // Both values are read from the fragment each time the lambda runs, not when it is
        // constructed.
        $receiver.setConfiguration(TransactionDetailsQuickActionItemsBottomSheetFragment.peekDelegate(this.bottomSheetFragment));
        $receiver.setTransactionItem(TransactionDetailsQuickActionItemsBottomSheetFragment.peekArgs(this.bottomSheetFragment).getTransactionItem());
    }
}

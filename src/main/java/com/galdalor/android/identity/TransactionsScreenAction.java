/*
 * Zero-argument callback bound to a TransactionsScreen, a navigator and a quick-action button
 * configuration. Invoking it passes those three values to TransactionsScreen.handleHeaderAction
 * and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsScreenAction extends Lambda implements Function0 {
    final ViewQuickActionButtonConfiguration $configuration;
    final ParcelableMarker2 $navigator;
    final TransactionsScreen this$0;

    public TransactionsScreenAction(TransactionsScreen transactionsScreen, ParcelableMarker2 parcelableMarker2, ViewQuickActionButtonConfiguration viewQuickActionButtonConfiguration) {
        super(0);
        this.this$0 = transactionsScreen;
        this.$navigator = parcelableMarker2;
        this.$configuration = viewQuickActionButtonConfiguration;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        // All three values are the ones captured at construction; the screen is passed in
        // explicitly because handleHeaderAction is static.
        TransactionsScreen.handleHeaderAction(this.this$0, this.$navigator, this.$configuration);
    }
}

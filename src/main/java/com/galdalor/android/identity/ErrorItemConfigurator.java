/*
 * Fills an ErrorItem builder for the loading-failed state. The image, title, message and retry
 * button text come from an AccountsAndTransactionsConfiguration, and the background comes from a
 * theme attribute. The invoke method wraps configure as a one-argument Kotlin function for
 * builder-style use.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemConfigurator extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration viewModel;

    public ErrorItemConfigurator(AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.viewModel = accountsAndTransactionsConfiguration;
    }

    public final void configure(@NotNull ErrorItem.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ErrorItem");
        builder.setImage(this.viewModel.getLoadingFailedImage());
        // The background is resolved from the stateViewIconBackground theme attribute, not from
        // the configuration, so it changes with the active theme.
        builder.setBackgroundColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.stateViewIconBackground));
        builder.setTitle(this.viewModel.getLoadingFailedTitle());
        builder.setMessage(this.viewModel.getLoadingFailedSubtitle());
        builder.setPrimaryButtonText(this.viewModel.getRetryButtonTitle());
    }

    @Override
    public Object invoke(Object obj) {
        configure((ErrorItem.Builder) obj);
        return Unit.INSTANCE;
    }
}

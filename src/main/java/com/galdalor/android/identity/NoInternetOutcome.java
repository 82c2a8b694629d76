package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills an error item with the not-connected image, title and subtitle, plus the retry button
 * text, all from the configuration (the no-internet counterpart of ErrorItemConfigurator).
 */
public final class NoInternetOutcome extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration configuration;

    public NoInternetOutcome(AccountsAndTransactionsConfiguration configuration) {
        super(1);
        this.configuration = configuration;
    }

    public final void configure(@NotNull ErrorItem.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ErrorItem");
        builder.setImage(configuration.getNotConnectedImage());
        // This is the one value not taken from the configuration: it refers to a theme attribute,
        // so the color depends on the screen's theme.
        builder.setBackgroundColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.stateViewIconBackground));
        builder.setTitle(configuration.getNotConnectedTitle());
        builder.setMessage(configuration.getNotConnectedSubtitle());
        builder.setPrimaryButtonText(configuration.getRetryButtonTitle());
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an ErrorItem.Builder fails this cast with a ClassCastException.
        configure((ErrorItem.Builder) obj);
        return Unit.INSTANCE;
    }
}

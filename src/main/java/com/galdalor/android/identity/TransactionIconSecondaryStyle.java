/*
 * Sets the secondary transaction icon style: a foreground from colorOnSecondary, no border and a
 * background from colorSecondary, both taken from theme attributes.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionIconSecondaryStyle extends Lambda implements Function1 {
    /**
     * One shared stateless instance; TransactionsStyleConfigurator hands it to the style factory.
     */
    public static final TransactionIconSecondaryStyle INSTANCE = new TransactionIconSecondaryStyle();

    public TransactionIconSecondaryStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        // Any argument other than a TransactionIconStyle builder fails the cast with
        // ClassCastException.
        configureIconStyle((TransactionIconStyle.Builder) p0);
        return Unit.INSTANCE;
    }


    public final void configureIconStyle(@NotNull TransactionIconStyle.Builder $this$TransactionIconStyleConfiguration) {
        Intrinsics.checkNotNullParameter($this$TransactionIconStyleConfiguration, "$this$TransactionIconStyleConfiguration");
        // The on-secondary foreground is paired with the secondary background set below.
        $this$TransactionIconStyleConfiguration
                .setForegroundColor(new TextColor.AttributeColor(R.attr.colorOnSecondary));
        // Null leaves the icon without a border color.
        $this$TransactionIconStyleConfiguration.setBorderColor(null);
        $this$TransactionIconStyleConfiguration
                .setBackgroundColor(new TextColor.AttributeColor(R.attr.colorSecondary));
    }
}

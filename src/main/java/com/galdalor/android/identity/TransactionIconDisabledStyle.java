/*
 * Sets the disabled-state transaction icon style: a constant foreground color, no border and a
 * background taken from the theme attribute colorTextDisabled.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Icon style for the disabled state.
 */
public final class TransactionIconDisabledStyle extends Lambda implements Function1 {
    /**
     * The object holds no state, so one shared instance is enough; TransactionsStyleConfigurator
     * passes this INSTANCE to the style factory.
     */
    public static final TransactionIconDisabledStyle INSTANCE = new TransactionIconDisabledStyle();

    public TransactionIconDisabledStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        configureIconStyle((TransactionIconStyle.Builder) p0);
        return Unit.INSTANCE;
    }


    public final void configureIconStyle(@NotNull TransactionIconStyle.Builder $this$TransactionIconStyleConfiguration) {
        Intrinsics.checkNotNullParameter($this$TransactionIconStyleConfiguration, "$this$TransactionIconStyleConfiguration");
        // The primary and secondary styles use theme attributes for the foreground, but this one
        // uses the fixed value -1, so it does not follow the theme.
        $this$TransactionIconStyleConfiguration.setForegroundColor(new TextColor.Constant(-1));
        // Null leaves the icon without a border color.
        $this$TransactionIconStyleConfiguration.setBorderColor(null);
        $this$TransactionIconStyleConfiguration
                .setBackgroundColor(new TextColor.AttributeColor(R.attr.colorTextDisabled));
    }
}

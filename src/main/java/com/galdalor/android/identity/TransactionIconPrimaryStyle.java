/*
 * Sets the primary transaction icon style: a foreground from colorOnPrimarySurface, no border and
 * a background from colorPrimarySurface, both taken from theme attributes.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionIconPrimaryStyle extends Lambda implements Function1 {
    /**
     * One shared stateless instance; TransactionsStyleConfigurator hands it to the style factory.
     */
    public static final TransactionIconPrimaryStyle INSTANCE = new TransactionIconPrimaryStyle();

    public TransactionIconPrimaryStyle() {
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
        $this$TransactionIconStyleConfiguration.setForegroundColor(new TextColor.AttributeColor(R.attr.colorOnPrimarySurface));
        // Null leaves the icon without a border color, the same as the secondary and disabled
        // styles.
        $this$TransactionIconStyleConfiguration.setBorderColor(null);
        // The background uses the primary surface attribute that the foreground is drawn on.
        $this$TransactionIconStyleConfiguration
                .setBackgroundColor(new TextColor.AttributeColor(R.attr.colorPrimarySurface));
    }
}

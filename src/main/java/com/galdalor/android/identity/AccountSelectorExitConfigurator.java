/*
 * Writes one ProductSummaryItem, captured at construction, into an AccountSelectorExitParams
 * builder as the selected account. invoke casts its untyped argument to that builder, runs
 * configureExitParams and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectorExitConfigurator extends Lambda implements Function1 {
    /**
     * Fixed at construction, so every builder this configurator is applied to gets the same
     * selection.
     */
    final ProductSummaryItem $accountSelection;

    public AccountSelectorExitConfigurator(ProductSummaryItem accountSelection) {
        super(1);
        this.$accountSelection = accountSelection;
    }

    @Override
    public Object invoke(Object builder) {
        configureExitParams((AccountSelectorExitParams.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configureExitParams(@NotNull AccountSelectorExitParams.Builder builder) {
        // Rejects a null builder before any value is set.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountSelectorExitParams");
        builder.setSelectedAccount(this.$accountSelection);
    }
}

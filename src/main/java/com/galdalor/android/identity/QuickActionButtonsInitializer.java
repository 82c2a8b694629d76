/*
 * Copies quick-action button settings from a TransactionsConfiguration builder into a
 * QuickActionButtons builder. The statements button title and icon are always copied, while the
 * details button is shown only when a details title exists.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonsInitializer extends Lambda implements Function1 {
    final TransactionsConfiguration.Builder $this_apply;

    public QuickActionButtonsInitializer(TransactionsConfiguration.Builder builder) {
        super(1);
        this.$this_apply = builder;
    }

    public final void configure(@NotNull QuickActionButtons.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtons");
        builder.setStatementsButtonTitle(this.$this_apply.getStatementsButtonTitle());
        builder.setStatementsButtonIcon(this.$this_apply.getStatementsButtonIcon());
        DeferredText n = this.$this_apply.getDetailsButtonTitle();
        // A null details title hides the details button and skips copying its icon, so an icon
        // alone never makes the button visible.
        if (n == null) {
            builder.setDetailsHidden(true);
            return;
        }
        builder.setDetailsHidden(false);
        builder.setDetailsButtonTitle(n);
        builder.setDetailsButtonIcon(this.$this_apply.getDetailsButtonIcon());
    }

    @Override
    public Object invoke(Object obj) {
        configure((QuickActionButtons.Builder) obj);
        // Returns Unit because the Function1 contract requires a result.
        return Unit.INSTANCE;
    }
}

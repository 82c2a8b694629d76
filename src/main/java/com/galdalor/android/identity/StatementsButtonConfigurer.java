/*
 * Fills a quick action button builder with the statements button's title, icon and action from the
 * given button set, and flags it as the statements button. The untyped invoke casts to the builder
 * and returns Unit so the object works as a one-argument function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementsButtonConfigurer extends Lambda implements Function1 {
    final QuickActionButtons buttons;

    public StatementsButtonConfigurer(QuickActionButtons quickActionButtons) {
        super(1);
        this.buttons = quickActionButtons;
    }

    public final void invoke(@NotNull QuickActionButtonConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        builder.setTitle(this.buttons.getStatementsButtonTitle());
        builder.setIcon(this.buttons.getStatementsButtonIcon());
        builder.setAction(this.buttons.getStatementsButtonAction());
        builder.setStatements(true);
    }

    @Override
    public Object invoke(Object o) {
        invoke((QuickActionButtonConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}

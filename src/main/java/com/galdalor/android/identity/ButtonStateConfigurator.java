/*
 * Fills a quick-action button builder from the pay-loan title, icon, action and error action of a
 * QuickActionButtons instance. The invoke method wraps configure as a one-argument Kotlin
 * function, so the whole object can be passed where a builder block is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonStateConfigurator extends Lambda implements Function1 {
    final QuickActionButtons buttonState;

    public ButtonStateConfigurator(QuickActionButtons quickActionButtons) {
        super(1);
        this.buttonState = quickActionButtons;
    }

    public final void configure(@NotNull QuickActionButtonConfiguration.Builder builder) {
        // A null builder fails here with the Kotlin null-check error before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        builder.setTitle(this.buttonState.getPayLoanButtonTitle());
        builder.setIcon(this.buttonState.getPayLoanButtonIcon());
        builder.setAction(this.buttonState.getPayLoanButtonAction());
        builder.setErrorAction(this.buttonState.getPayLoanButtonErrorAction());
        // The loan flag is set to true whatever values the button state holds.
        builder.setLoanAction(true);
    }

    @Override
    public Object invoke(Object builder) {
        configure((QuickActionButtonConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}

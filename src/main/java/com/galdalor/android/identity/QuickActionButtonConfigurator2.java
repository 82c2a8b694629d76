/*
 * Fills a QuickActionButtonConfiguration builder from the loan-advance fields of a
 * QuickActionButtons model.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurator2 extends Lambda implements Function1 {
    final QuickActionButtons model;

    public QuickActionButtonConfigurator2(QuickActionButtons quickActionButtons) {
        super(1);
        this.model = quickActionButtons;
    }

    public final void configure(@NotNull QuickActionButtonConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        // The model getters are read on each invocation, so later changes to the model show up in
        // the next configured button.
        builder.setTitle(this.model.getLoanAdvanceButtonTitle());
        builder.setIcon(this.model.getLoanAdvanceButtonIcon());
        builder.setAction(this.model.getLoanAdvanceButtonAction());
        builder.setErrorAction(this.model.getLoanAdvanceButtonErrorAction());
        // Set to true on every call, whatever the model holds.
        builder.setLoanAction(true);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-builder argument throws ClassCastException.
        configure((QuickActionButtonConfiguration.Builder) obj);
        return Unit.INSTANCE;
    }
}

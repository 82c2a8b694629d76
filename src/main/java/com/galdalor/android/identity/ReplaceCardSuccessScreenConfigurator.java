/*
 * Builder block for the replace-card success screen's entry params: invoke fills the builder with
 * the card held in the exit params and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardSuccessScreenConfigurator extends Lambda implements Function1 {
    final ReplaceCardSuccessExitParams state;

    public ReplaceCardSuccessScreenConfigurator(ReplaceCardSuccessExitParams replaceCardSuccessExitParams) {
        super(1);
        this.state = replaceCardSuccessExitParams;
    }

    public final void configureEntryParams(@NotNull ReplaceCardSuccessEntryParams.ReplaceCardSuccessEntryParamsBuilder replaceCardSuccessEntryParamsBuilder) {
        Intrinsics.checkNotNullParameter(replaceCardSuccessEntryParamsBuilder, "$this$ReplaceCardSuccessScreenEntryParams");
        // The card is read from the exit params at each invocation, not when this object is built.
        replaceCardSuccessEntryParamsBuilder.setCard(this.state.getCard());
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not a ReplaceCardSuccessEntryParamsBuilder throws
        // ClassCastException here.
        configureEntryParams((ReplaceCardSuccessEntryParams.ReplaceCardSuccessEntryParamsBuilder) builder);
        return Unit.INSTANCE;
    }
}

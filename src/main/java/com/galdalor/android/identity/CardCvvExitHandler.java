/*
 * One-argument builder block that sets the card from the CardReceived state it was created with on
 * an ActivateCardCvvExitParams builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardCvvExitHandler extends Lambda implements Function1 {
    /**
     * Captured state. Its card is read each time the function runs, not copied at construction.
     */
    final DashboardUiState.CardReceived owner;

    public CardCvvExitHandler(DashboardUiState.CardReceived cardReceived) {
        super(1);
        this.owner = cardReceived;
    }

    public final void configureExitParams(@NotNull ActivateCardCvvExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ActivateCardCvvScreenExitParams");
        builder.setCard(this.owner.getCard());
    }

    @Override
    public Object invoke(Object builder) {
        configureExitParams((ActivateCardCvvExitParams.Builder) builder);
        return Unit.INSTANCE;
    }
}

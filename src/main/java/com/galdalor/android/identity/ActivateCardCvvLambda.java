/*
 * One-argument function that copies the card from the captured exit parameters into an
 * ActivateCardCvvEntryParams builder. invoke casts its argument to that builder, delegates to
 * configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardCvvLambda extends Lambda implements Function1 {
    final CardDetailsExitParams exitParams;

    public ActivateCardCvvLambda(CardDetailsExitParams exitParams) {
        super(1);
        this.exitParams = exitParams;
    }

    public final void configure(@NotNull ActivateCardCvvEntryParams.Builder params) {
        Intrinsics.checkNotNullParameter(params, "$this$ActivateCardCvvEntryParams");
        params.setCard(exitParams.getCard());
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not an ActivateCardCvvEntryParams.Builder fails here with
        // ClassCastException.
        configure((ActivateCardCvvEntryParams.Builder) object);
        return Unit.INSTANCE;
    }
}

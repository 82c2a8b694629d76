/*
 * Wraps one card as a Kotlin one-argument function that sets that card on an
 * EnterCvvChangePinScreenArgs.Builder; invoke casts its argument to that builder, so any other
 * type throws ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the card whose PIN is changed into the enter-CVV screen's arguments.
 */
public final class ChangePinExitConfigurer extends Lambda implements Function1 {
    final CardItem2 card;

    public ChangePinExitConfigurer(CardItem2 card) {
        super(1);
        this.card = card;
    }

    public final void configure(@NotNull EnterCvvChangePinScreenArgs.Builder builder) {
        // A null builder fails here before setCard runs.
        Intrinsics.checkNotNullParameter(builder, "$this$EnterCvvChangePinScreenArgs");
        builder.setCard(this.card);
    }

    @Override
    public Object invoke(Object builder) {
        configure((EnterCvvChangePinScreenArgs.Builder) builder);
        return Unit.INSTANCE;
    }
}

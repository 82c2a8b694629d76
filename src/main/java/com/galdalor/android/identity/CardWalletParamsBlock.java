/*
 * Configuration block that sets a stored card on an IsCardInTheWalletParams builder; invoke casts
 * its argument to that builder, applies the card and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardWalletParamsBlock extends Lambda implements Function1 {
    final CardItem2 params;

    public CardWalletParamsBlock(CardItem2 card) {
        super(1);
        this.params = card;
    }

    public final void configure(@NotNull IsCardInTheWalletParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$IsCardInTheWalletParams");
        builder.setCard(this.params);
    }

    @Override
    public Object invoke(Object o) {
        // An argument of any other type fails here with a ClassCastException before the card is
        // set.
        this.configure((IsCardInTheWalletParams.Builder) o);
        return Unit.INSTANCE;
    }
}

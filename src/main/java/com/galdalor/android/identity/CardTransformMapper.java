/*
 * Function mapping a card item to payment card content through CardContentFactory, passing the
 * factor fixed at construction so every card is built with the same factor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardTransformMapper extends Lambda implements Function1 {
    final float factor;

    public CardTransformMapper(float factor) {
        super(1);
        this.factor = factor;
    }

    @NotNull
    public final PaymentCardContent transformCard(@NotNull CardItem2 card) {
        Intrinsics.checkNotNullParameter(card, "card");
        return CardContentFactory.create(card, this.factor);
    }

    /**
     * Generic entry casts to CardItem2; any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object card) {
        return transformCard((CardItem2) card);
    }
}

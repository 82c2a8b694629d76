/*
 * Configures a card details PIN exit params builder as a one-argument Kotlin function, copying the
 * card given at construction into it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPinExitConfigurer extends Lambda implements Function1 {
    final CardItem2 card;

    public CardPinExitConfigurer(CardItem2 card) {
        super(1);
        this.card = card;
    }

    @Override
    public Object invoke(Object builder) {
        configure((CardDetailsOnRequestPinExitParams.Builder) builder);
        return Unit.INSTANCE;
    }

    /**
     * Only the card is set, and the same card object goes to every builder this instance
     * configures.
     */
    public final void configure(@NotNull CardDetailsOnRequestPinExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CardDetailsOnRequestPinExitParams");
        builder.setCard(this.card);
    }
}

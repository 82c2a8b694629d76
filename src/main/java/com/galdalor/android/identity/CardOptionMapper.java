package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * For one card, the option that an action of CardActionOptions builds for it, or null when the
 * action does not apply to the card.
 */
public final class CardOptionMapper extends Lambda implements Function1 {
    @NotNull
    private final CardItem2 card;

    public CardOptionMapper(@NotNull CardItem2 card) {
        super(1);
        this.card = card;
    }

    @Override
    public Object invoke(Object action) {
        CardOption.CardOptionBuilder builder = (CardOption.CardOptionBuilder) ((Function1) action).invoke(this.card);
        return builder == null ? null : builder.build();
    }
}

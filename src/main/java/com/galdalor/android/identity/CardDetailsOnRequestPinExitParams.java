package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the card details screen hands on when the user asks for a card's PIN: the card.
 */
public final class CardDetailsOnRequestPinExitParams {
    @NotNull
    private final CardItem2 card;

    public CardDetailsOnRequestPinExitParams(@NotNull CardItem2 card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    @NotNull
    public final CardItem2 getCard() {
        return this.card;
    }

    public static final class Builder {
        @Nullable
        private CardItem2 card;

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        /**
         * Throws IllegalStateException when no card was set.
         */
        @NotNull
        public final CardDetailsOnRequestPinExitParams build() {
            CardItem2 card = this.card;
            if (card == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return new CardDetailsOnRequestPinExitParams(card);
        }
    }
}

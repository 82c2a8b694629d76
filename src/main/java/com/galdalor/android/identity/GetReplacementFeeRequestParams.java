/*
 * Immutable request holder for a single required card. The nested Builder collects the card in a
 * mutable slot. Its build turns that slot into params and throws IllegalArgumentException if the
 * card was never set or was reset to null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GetReplacementFeeRequestParams {
    @NotNull
    private final CardItem2 card;

    public GetReplacementFeeRequestParams(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "card");
        this.card = cardItem;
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

        public final void setCard(@Nullable CardItem2 cardItem) {
            this.card = cardItem;
        }

        @NotNull
        public final GetReplacementFeeRequestParams build() {
            CardItem2 cardItem = this.card;
            if (cardItem != null) {
                return new GetReplacementFeeRequestParams(cardItem);
            }
            // Null is rejected here, so the constructor's own null check never fires for
            // builder-made params.
            throw new IllegalArgumentException("GetReplacementFeeRequestParams.card cannot be null".toString());
        }
    }
}

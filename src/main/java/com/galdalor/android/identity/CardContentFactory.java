package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the content of a payment card: the front shows more text the wider the screen is
 * (PaymentCardFrontContent), the back keeps its defaults.
 */
public final class CardContentFactory {
    private CardContentFactory() {
    }

    @NotNull
    public static PaymentCardContent create(@NotNull CardItem2 card, float screenWidthDp) {
        Intrinsics.checkNotNullParameter(card, "card");
        PaymentCardFront.Builder front = new PaymentCardFront.Builder();
        new PaymentCardFrontContent(screenWidthDp, card).invoke(front);
        PaymentCardContent.Builder content = new PaymentCardContent.Builder(card);
        content.setFront(front.build());
        return content.build();
    }
}

package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import org.jetbrains.annotations.NotNull;

public abstract class CardLimitBuilders {
    /**
     * Each call starts from a fresh builder, so nothing carries over between calls; the
     * initializer's changes apply before build.
     */
    public static final CardLimit cardLimit(x88 initializer) {
        qa9.p(initializer, "initializer");
        CardLimit.Builder cardLimitBuilder = new CardLimit.Builder();
        initializer.invoke(cardLimitBuilder);
        return cardLimitBuilder.build();
    }

    @NotNull
    public static final lv2 limitFlow(@NotNull CardLimit cardLimit, @NotNull String str, @NotNull String str2) {
        qa9.p(cardLimit, "<this>");
        qa9.p(str, "cardId");
        qa9.p(str2, "currencyCode");
        // The limit travels with its card id and currency code into the flow block.
        return nv2.a(new CardLimitFlowBlock(cardLimit, str, str2));
    }
}

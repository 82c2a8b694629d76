package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardLimitBuilders {
    /**
     * Each call starts from a fresh builder, so nothing carries over between calls; the
     * initializer's changes apply before build.
     */
    public static final CardLimit cardLimit(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardLimit.Builder cardLimitBuilder = new CardLimit.Builder();
        initializer.invoke(cardLimitBuilder);
        return cardLimitBuilder.build();
    }

    @NotNull
    public static final lv2 limitFlow(@NotNull CardLimit cardLimit, @NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(cardLimit, "<this>");
        Intrinsics.checkNotNullParameter(str, "cardId");
        Intrinsics.checkNotNullParameter(str2, "currencyCode");
        // The limit travels with its card id and currency code into the flow block.
        return nv2.a(new CardLimitFlowBlock(cardLimit, str, str2));
    }
}

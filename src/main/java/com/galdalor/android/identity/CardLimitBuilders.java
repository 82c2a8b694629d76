/*
 * Helpers for card limits. cardLimit runs a caller-supplied initializer on a fresh
 * CardLimit.Builder and then builds it. limitFlow converts a CardLimit into a CardSpendingLimit,
 * turning each BigDecimal amount into an Amount2 in the given currency; only minAmount may be
 * absent, and a null there stays null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardLimitBuilders {
    public static final CardLimit cardLimit(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardLimit.Builder cardLimitBuilder = new CardLimit.Builder();
        // The initializer's return value is ignored, so it must set fields on the builder before
        // build is called.
        initializer.invoke(cardLimitBuilder);
        return cardLimitBuilder.build();
    }

    @NotNull
    public static final CardSpendingLimit limitFlow(@NotNull CardLimit cardLimit, @NotNull String cardId, @NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(cardLimit, "<this>");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // The limit travels with its card id; its amounts take the card's currency code.
        return new CardSpendingLimit(cardLimit.getId(), cardId, toAmount(cardLimit.getAmount(), currencyCode),
                toAmount(cardLimit.getMaxAmount(), currencyCode), cardLimit.getChannel(), cardLimit.getFrequency(),
                cardLimit.getMinAmount() == null ? null : toAmount(cardLimit.getMinAmount(), currencyCode), cardLimit.getAdditions());
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO 4217
     * currency code, so limitFlow fails on an unknown currencyCode. For example, "EUR" resolves to
     * the euro.
     */
    private static Amount2 toAmount(java.math.BigDecimal value, String currencyCode) {
        return new Amount2.Builder().setValue(value).setCurrency(java.util.Currency.getInstance(currencyCode)).build();
    }
}

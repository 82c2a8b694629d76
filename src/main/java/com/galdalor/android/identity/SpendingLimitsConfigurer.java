/*
 * A Kotlin one-argument function applied to a SpendingLimitsEntryParams builder. invoke casts its
 * argument and calls configure. configure converts each of the card's limits with the stored card
 * id and currency and sets the resulting list on the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts a card's limits into the spending limits screens' entry params, each as a spending limit of
 * the given card id in the given currency.
 */
public final class SpendingLimitsConfigurer extends Lambda implements Function1 {
    final CardItem2 card;
    final String cardId;
    final String currency;

    public SpendingLimitsConfigurer(CardItem2 card, String cardId, String currency) {
        super(1);
        this.card = card;
        this.cardId = cardId;
        this.currency = currency;
    }

    public final void configure(@NotNull SpendingLimitsEntryParams.Builder builder) {
        // A null builder throws NullPointerException before any limits are read.
        Intrinsics.checkNotNullParameter(builder, "$this$SpendingLimitsEntryParams");
        List<CardSpendingLimit> limits = new ArrayList<>();
        List<CardLimit> cardLimits = this.card.getLimits();
        // A card with null limits still sets an empty list, so the builder is never given null.
        if (cardLimits != null) {
            for (CardLimit limit : cardLimits) {
                // Limits keep the card's order, and every one gets the same card id and currency.
                limits.add(CardLimitBuilders.limitFlow(limit, this.cardId, this.currency));
            }
        }
        builder.setLimits(limits);
    }

    @Override
    public Object invoke(Object builder) {
        configure((SpendingLimitsEntryParams.Builder) builder);
        return Unit.INSTANCE;
    }
}

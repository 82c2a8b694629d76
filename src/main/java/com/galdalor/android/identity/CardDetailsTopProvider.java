/*
 * A zero-argument function that returns the current top position of its screen's card view, read
 * fresh on each call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsTopProvider extends Lambda implements Function0 {

    final CardDetailsScreen owner;

    public CardDetailsTopProvider(CardDetailsScreen cardDetailsScreen) {
        super(0);
        this.owner = cardDetailsScreen;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        CardDetailsScreenViews viewContainer = CardDetailsScreen.t0(this.owner);
        // Throws NullPointerException when the screen returns no view container, so callers must
        // invoke this only while one exists.
        Intrinsics.checkNotNull(viewContainer);
        return Integer.valueOf(viewContainer.getCardView().getTop());
    }
}

/*
 * A one-argument callback that sends a card item to the view model that
 * CardDetailsScreen.getViewModelFor returns for the held screen. A null item is ignored. invoke
 * casts its argument to CardItem2 and always returns Unit, so callers get no result back.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsUpdateHandler extends Lambda implements Function1 {
    final CardDetailsScreen screen;

    public CardDetailsUpdateHandler(CardDetailsScreen cardDetailsScreen) {
        super(1);
        this.screen = cardDetailsScreen;
    }

    public final void handle(CardItem2 cardItem2) {
        if (cardItem2 != null) {
            CardDetailsScreen.getViewModelFor(this.screen).onCardUpdated(cardItem2);
        }
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        handle((CardItem2) obj);
        return Unit.INSTANCE;
    }
}

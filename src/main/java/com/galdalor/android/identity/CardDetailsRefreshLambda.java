/*
 * Zero-argument callback that refreshes a card details screen: each call reads the current value
 * from the held DetailsSource and passes it to the screen's view model through onRefresh, then
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsRefreshLambda extends Lambda implements Function0 {
    final CardDetailsScreen screen;
    final DetailsSource source;

    public CardDetailsRefreshLambda(CardDetailsScreen cardDetailsScreen, DetailsSource detailsSource) {
        super(0);
        this.screen = cardDetailsScreen;
        this.source = detailsSource;
    }

    @Override // com.galdalor.android.identity.Invokable0
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        // The value is read when refresh runs, not when the lambda is built, so every refresh
        // passes on whatever the source holds at that moment.
        CardDetailsScreen.getViewModelFor(this.screen).onRefresh(this.source.currentValue());
    }
}

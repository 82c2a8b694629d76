/*
 * Zero-argument function that produces the travel notice card selection screen configuration on
 * demand. It reads the configuration from the stored screen each time it is invoked, not at
 * construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardSelectionViewModelProvider extends Lambda<TravelNoticeCardSelectionScreenConfiguration> implements Function0<TravelNoticeCardSelectionScreenConfiguration> {
    final TravelNoticeCardSelectionScreen screen;

    public CardSelectionViewModelProvider(final TravelNoticeCardSelectionScreen travelNoticeCardSelectionScreen) {
        super(0);
        this.screen = travelNoticeCardSelectionScreen;
    }

    @Override
    @NotNull
    public final TravelNoticeCardSelectionScreenConfiguration invoke() {
        // Goes through the screen's static peekTracker accessor and returns that object's
        // getTravelNoticeCardSelectionScreen result, which is declared not null.
        return TravelNoticeCardSelectionScreen.peekTracker(this.screen).getTravelNoticeCardSelectionScreen();
    }
}

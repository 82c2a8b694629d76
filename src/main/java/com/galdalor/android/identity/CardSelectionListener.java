/*
 * Listener for navigation events from the travel notice card selection screen. When an event
 * carries a TravelNoticeEmptyState as its data, it asks the screen to show its error through
 * peekShowError.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardSelectionListener extends Lambda implements Function1 {
    final TravelNoticeCardSelectionScreen $this;
    public CardSelectionListener(TravelNoticeCardSelectionScreen $this) {
        super(1);
        this.$this = $this;
    }

    public final void onCardSelected(NavigationEvent event) {
        ViewState data;
        // A null event, null data or any other ViewState subtype is ignored.
        if (event != null && (data = (ViewState)event.getData()) != null && data instanceof TravelNoticeEmptyState) {
            TravelNoticeCardSelectionScreen.peekShowError($this);
        }
    }

    @Override
    public Object invoke(Object object) {
        onCardSelected((NavigationEvent) object);
        return Unit.INSTANCE;
    }
}

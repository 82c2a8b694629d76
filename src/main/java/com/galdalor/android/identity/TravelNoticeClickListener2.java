/*
 * Click listener that routes a click on the travel notice card selection screen to its submit or
 * dismiss handler, chosen by the selector fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;

public final class TravelNoticeClickListener2 implements View.OnClickListener {
    public final int selector;
    public final TravelNoticeCardSelectionScreen screen;

    public TravelNoticeClickListener2(TravelNoticeCardSelectionScreen screen, int selector) {
        this.selector = selector;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        int selector = this.selector;
        TravelNoticeCardSelectionScreen screen = this.screen;
        // Selector 0 submits; every other value, not only 1, dismisses, and both handlers receive
        // the clicked view.
        switch (selector) {
            case 0:
                TravelNoticeCardSelectionScreen.onSubmitClick(screen, v);
                return;
            default:
                TravelNoticeCardSelectionScreen.onDismissClick(screen, v);
                return;
        }
    }
}

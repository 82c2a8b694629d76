/*
 * One click-listener class serving two click behaviours of a TravelDestinationSelectionScreen. The
 * int given at construction picks which of the screen's static handlers receives the click and the
 * clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;

public final class TravelDestinationClickListener implements View.OnClickListener {

    public final int clickAction;
    public final TravelDestinationSelectionScreen screen;

    public TravelDestinationClickListener(int clickAction, TravelDestinationSelectionScreen screen) {
        this.clickAction = clickAction;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        int action = this.clickAction;
        TravelDestinationSelectionScreen destinationScreen = this.screen;
        switch (action) {
            case 0:
                TravelDestinationSelectionScreen.b0(destinationScreen, v);
                return;
            // Any value other than 0 goes to Z, so only 0 selects b0.
            default:
                TravelDestinationSelectionScreen.Z(destinationScreen, v);
                return;
        }
    }
}

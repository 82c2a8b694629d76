/*
 * Forwards system back presses on the travel destination selection screen to that screen's view
 * model.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;

public final class TravelDestinationBackCallback
extends OnBackPressedCallback {
    final TravelDestinationSelectionScreen screen;

    public TravelDestinationBackCallback(TravelDestinationSelectionScreen travelDestinationSelectionScreen) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.screen = travelDestinationSelectionScreen;
    }

    @Override
    public void handleOnBackPressed() {
        TravelDestinationSelectionScreen.getViewModelOf(this.screen).onBackPressed();
    }
}

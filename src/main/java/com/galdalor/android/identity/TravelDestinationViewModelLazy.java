/*
 * A zero-argument Kotlin function bound to a TravelDestinationSelectionScreen. Each invoke calls
 * the static e0 with the screen and then X on the result. That result is returned as a
 * TravelDestinationViewModel and is not cached here.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationViewModelLazy extends Lambda implements Function0 {

    final TravelDestinationSelectionScreen screen;

    public TravelDestinationViewModelLazy(TravelDestinationSelectionScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final TravelDestinationViewModel invoke() {
        return TravelDestinationSelectionScreen.e0(this.screen).X();
    }
}

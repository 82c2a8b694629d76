/*
 * Zero-argument function that builds Koin definition parameters holding the navigation controller
 * of the given travel destination selection screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationStateLambda extends Lambda implements Function0 {
    final TravelDestinationSelectionScreen screen;

    public TravelDestinationStateLambda(TravelDestinationSelectionScreen travelDestinationSelectionScreen) {
        super(0);
        this.screen = travelDestinationSelectionScreen;
    }

    @Override // com.galdalor.android.identity.Invokable0
    @NotNull
    public final DefinitionParameters invoke() {
        // The navigation controller is fetched each time invoke runs, not at construction, so the
        // parameters hold the screen's controller as it is at that call.
        return DefinitionParametersKt.parametersOf(TravelDestinationSelectionScreen.getNavControllerOf(this.screen));
    }
}

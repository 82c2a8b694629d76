/*
 * Koin parameters supplier that wraps the value returned by TravelDestinationSelectionScreen.f0
 * for the captured screen into DefinitionParameters. The call happens on each invoke, so every
 * resolution reads the screen's value at that moment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class TravelDestinationViewModelLambda extends Lambda implements Function0 {
    final TravelDestinationSelectionScreen this$0;

    public TravelDestinationViewModelLambda(TravelDestinationSelectionScreen travelDestinationSelectionScreen) {
        super(0);
        this.this$0 = travelDestinationSelectionScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(TravelDestinationSelectionScreen.f0(this.this$0));
    }
}

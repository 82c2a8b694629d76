/*
 * Supplies Koin definition parameters for the card CVV activation flow. Each call to invoke wraps
 * the navigation parameter of the captured screen with parametersOf, reading it from the screen at
 * call time rather than when the lambda is built.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardCvvStateProvider3 extends Lambda implements Function0 {
    final ActivateCardCvvScreen screen;

    public ActivateCardCvvStateProvider3(ActivateCardCvvScreen activateCardCvvScreen) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.screen = activateCardCvvScreen;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(ActivateCardCvvScreen.getNavigationParameter(this.screen));
    }
}

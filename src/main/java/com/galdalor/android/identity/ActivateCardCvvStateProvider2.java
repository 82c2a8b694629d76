/*
 * Supplies Koin definition parameters for an ActivateCardCvvScreen. Each call builds a parameter
 * list that holds the card from that screen's entry params, so whatever is resolved with these
 * parameters receives that card.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardCvvStateProvider2 extends Lambda implements Function0 {
    final ActivateCardCvvScreen this$0;

    public ActivateCardCvvStateProvider2(ActivateCardCvvScreen activateCardCvvScreen) {
        super(0);
        this.this$0 = activateCardCvvScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Entry params are read each time invoke runs, not when the provider is constructed.
        return DefinitionParametersKt.parametersOf(ActivateCardCvvScreen.getEntryParams(this.this$0).getCard());
    }
}

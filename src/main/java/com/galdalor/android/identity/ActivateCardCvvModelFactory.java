/*
 * Zero-argument Koin parameter supplier bound to one ActivateCardCvvScreen; each invoke wraps the
 * value returned by ActivateCardCvvScreen.c0 for that screen as the single entry of a new
 * DefinitionParameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a DefinitionParameters built from the captured screen; takes no arguments.
 */
public final class ActivateCardCvvModelFactory extends Lambda implements Function0 {
    final ActivateCardCvvScreen this$0;

    public ActivateCardCvvModelFactory(ActivateCardCvvScreen activateCardCvvScreen) {
        // Passing 0 records this lambda's arity as zero.
        super(0);
        this.this$0 = activateCardCvvScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The screen is read on each call, not at construction, so the parameter reflects the
        // screen when it is resolved.
        return DefinitionParametersKt.parametersOf(ActivateCardCvvScreen.c0(this.this$0));
    }
}

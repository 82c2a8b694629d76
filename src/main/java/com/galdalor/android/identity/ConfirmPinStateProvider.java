/*
 * Supplies Koin definition parameters for the confirm-PIN screen: each invoke reads the screen's
 * PIN arguments through ConfirmPinScreen.peekPinArgs and wraps them with parametersOf, so a
 * dependency resolved with this provider receives those arguments when it is created.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPinStateProvider extends Lambda implements Function0 {
    final ConfirmPinScreen screen;

    public ConfirmPinStateProvider(ConfirmPinScreen confirmPinScreen) {
        super(0);
        this.screen = confirmPinScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(ConfirmPinScreen.peekPinArgs(this.screen));
    }
}

/*
 * Supplies Koin definition parameters holding the navigation controller of an activate-card
 * success screen, looked up only when the function is invoked.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.success.ActivateCardSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardNavControllerProvider extends Lambda implements Function0 {
    final ActivateCardSuccessScreen screen;

    public ActivateCardNavControllerProvider(ActivateCardSuccessScreen activateCardSuccessScreen) {
        super(0);
        this.screen = activateCardSuccessScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is found at call time, so the screen must already sit in a navigation
        // host by then, or findNavController throws.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}

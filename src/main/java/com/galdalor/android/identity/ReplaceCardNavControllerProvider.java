/*
 * Builds Koin definition parameters holding the NavController of the captured screen fragment, for
 * dependencies that are injected with navigation access.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardNavControllerProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {

    public ReplaceCardNavControllerProvider(ReplaceCardAddressConfirmationScreen replaceCardAddressConfirmationScreen) {
        super(0);
        this.screen = replaceCardAddressConfirmationScreen;
    }

    final ReplaceCardAddressConfirmationScreen screen;

    @Override
    public final @NotNull DefinitionParameters invoke() {
        // The NavController is looked up on each call, not at construction. findNavController
        // throws IllegalStateException when the fragment has no navigation host, so this should
        // run only once the screen is attached.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}

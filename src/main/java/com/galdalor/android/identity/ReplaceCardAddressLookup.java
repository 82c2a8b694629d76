/*
 * Zero-argument Kotlin lambda that wraps the address parameters of a
 * ReplaceCardAddressConfirmationScreen in Koin DefinitionParameters through
 * ParametersFactory.create. The parameters are read from the screen again on each invoke, so they
 * reflect the screen's values at call time.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardAddressLookup extends Lambda implements ValueSupplier {
    final ReplaceCardAddressConfirmationScreen screen;

    public ReplaceCardAddressLookup(ReplaceCardAddressConfirmationScreen replaceCardAddressConfirmationScreen) {
        super(0);
        this.screen = replaceCardAddressConfirmationScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return ParametersFactory.create(ReplaceCardAddressConfirmationScreen.getAddressParameters(this.screen));
    }
}

/*
 * Zero-argument Kotlin function that, when invoked, returns the UI data mapper from the text
 * provider of the activate-card CVV screen it was built with.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardCvvStateProvider extends Lambda implements Function0 {
    final ActivateCardCvvScreen screen;

    public ActivateCardCvvStateProvider(ActivateCardCvvScreen activateCardCvvScreen) {
        super(0);
        this.screen = activateCardCvvScreen;
    }

    @Override
    @NotNull
    public final ActivateCardCvvUiDataMapper invoke() {
        // The text provider is looked up again on every call, so no mapper is cached in this
        // object.
        return ActivateCardCvvScreen.getTextProvider(screen).getUiDataMapper();
    }
}

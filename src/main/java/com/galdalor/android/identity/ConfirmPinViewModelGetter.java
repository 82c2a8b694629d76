/*
 * A zero-argument function that returns the view model held in the confirm-PIN screen's settings
 * state.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPinViewModelGetter extends Lambda implements Function0 {
    final ConfirmPinScreen screen;

    public ConfirmPinViewModelGetter(ConfirmPinScreen confirmPinScreen) {
        super(0);
        this.screen = confirmPinScreen;
    }

    /**
     * The settings state is read on each call, so the returned view model is whatever the screen
     * holds at that moment, not what it held at construction.
     */
    @Override
    @NotNull
    public final ConfirmPinViewModel invoke() {
        return ConfirmPinScreen.peekSettingsState(this.screen).getViewModel();
    }
}

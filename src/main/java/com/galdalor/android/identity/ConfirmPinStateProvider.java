package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen;

import org.jetbrains.annotations.NotNull;

public final class ConfirmPinStateProvider extends Lambda implements Function0 {
    final ConfirmPinScreen screen;

    public ConfirmPinStateProvider(ConfirmPinScreen confirmPinScreen) {
        super(0);
        this.screen = confirmPinScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return NavControllerHandles.parametersOf(ConfirmPinScreen.peekPinArgs(this.screen));
    }
}

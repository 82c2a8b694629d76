/*
 * Supplies the current ConfirmPinScreen configuration on demand, reading it from the screen's
 * state holder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPinScreenStateLambda extends Lambda implements Function0 {
    final ConfirmPinScreen screen;

    public ConfirmPinScreenStateLambda(ConfirmPinScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ConfirmPinScreenConfiguration invoke() {
        // The state holder is read only when invoke runs, so the result reflects the holder at
        // call time rather than at construction.
        return ConfirmPinScreen.peekStateHolder(screen).getConfiguration();
    }
}

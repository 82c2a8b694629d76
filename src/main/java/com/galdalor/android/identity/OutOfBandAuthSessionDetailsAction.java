/*
 * Acts as a zero-argument Kotlin function bound to an OutOfBandAuthSessionDetailsScreen. invoke
 * runs handleAction, which makes two calls in a fixed order on objects obtained through static
 * accessors of that screen. The first call receives the screen itself.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OutOfBandAuthSessionDetailsAction extends Lambda implements Function0 {
    final OutOfBandAuthSessionDetailsScreen screen;

    public OutOfBandAuthSessionDetailsAction(OutOfBandAuthSessionDetailsScreen outOfBandAuthSessionDetailsScreen) {
        super(0);
        this.screen = outOfBandAuthSessionDetailsScreen;
    }

    @Override
    public Object invoke() {
        handleAction();
        return Unit.INSTANCE;
    }

    public final void handleAction() {
        // Both accessors take the same screen instance held by this function, so the two calls act
        // on the same screen's state.
        OutOfBandAuthSessionDetailsScreen.C0(this.screen).o(this.screen);
        OutOfBandAuthSessionDetailsScreen.G0(this.screen).G();
    }
}

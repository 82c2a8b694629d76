/*
 * On each call, supplies the out-of-band authentication configuration that the given screen's
 * config holder currently has. Nothing is cached, so a change in the holder shows on the next
 * call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OutOfBandDetailsInitializer extends Lambda implements Function0 {

    final OutOfBandAuthSessionDetailsScreen screen;

    public OutOfBandDetailsInitializer(OutOfBandAuthSessionDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final OutOfBandAuthenticationConfiguration invoke() {
        return screen.getConfigHolder().getConfiguration();
    }
}

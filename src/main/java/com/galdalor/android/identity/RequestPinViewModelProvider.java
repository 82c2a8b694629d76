/*
 * No-argument supplier bound to one RequestPinScreen. Each call passes the screen to
 * RequestPinScreen.f0 and returns the RequestPinScreenConfiguration that L gives back, read fresh
 * every time.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestPinViewModelProvider extends Lambda implements Function0 {
    final RequestPinScreen screen;

    public RequestPinViewModelProvider(RequestPinScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final RequestPinScreenConfiguration invoke() {
        return RequestPinScreen.f0(this.screen).L();
    }
}

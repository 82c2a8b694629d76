/*
 * Wraps an OtpScreen in a zero-argument Kotlin function whose invocation clears the screen's OTP
 * input and returns Unit.
 */
package com.zaldedor.mobile.otp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearOtpAction extends Lambda implements Function0 {
    final OtpScreen screen;

    public ClearOtpAction(OtpScreen otpScreen) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.screen = otpScreen;
    }

    @Override
    public Object invoke() {
        clear();
        return Unit.INSTANCE;
    }

    public final void clear() {
        OtpScreen.resetInput(this.screen);
    }
}

/*
 * Wraps an OtpScreen in a zero-argument Kotlin function that asks the screen to resend the OTP and
 * returns Unit when invoked.
 */
package com.zaldedor.mobile.otp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ResendOtpAction extends Lambda implements Function0 {
    final OtpScreen screen;

    public ResendOtpAction(OtpScreen otpScreen) {
        // Arity 0 matches Function0.
        super(0);
        this.screen = otpScreen;
    }

    @Override
    public Object invoke() {
        resend();
        return Unit.INSTANCE;
    }

    public final void resend() {
        OtpScreen.resendOtp(this.screen);
    }
}

package com.zaldedor.mobile.otp.ui;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class ResendOtpAction extends x0a implements v88 {
    final OtpScreen screen;

    public ResendOtpAction(OtpScreen otpScreen) {
        super(0);
        this.screen = otpScreen;
    }

    @Override
    public Object invoke() {
        // invoke() only forwards to resend(), so a callback and a direct call take the same path.
        resend();
        return ogj.a;
    }

    public final void resend() {
        OtpScreen.readNavigator(this.screen).c();
    }
}

package com.zaldedor.mobile.otp.ui;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class ClearOtpAction extends x0a implements v88 {
    final OtpScreen screen;

    public ClearOtpAction(OtpScreen otpScreen) {
        super(0);
        this.screen = otpScreen;
    }

    @Override
    public Object invoke() {
        // invoke() only forwards to clear(), so both entry points reset the input identically.
        clear();
        return ogj.a;
    }

    public final void clear() {
        OtpScreen.resetInput(this.screen);
    }
}

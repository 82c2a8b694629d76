/*
 * Counts down in one-second ticks on behalf of an OtpViewModel2. On each tick it pushes a
 * countdown state to the model, and when time runs out it pushes the dismissed state.
 */
package com.galdalor.android.identity;

import android.os.CountDownTimer;

import com.galdalor.deferredresources.DeferredPlurals;

public final class ExpiryCountdownTimer extends CountDownTimer {
    final OtpViewModel2 outer;


    public ExpiryCountdownTimer(OtpViewModel2 otpViewModel2, long duration) {
        // duration is the total time in milliseconds, and 1000 ms is the tick interval.
        super(duration, 1000L);
        this.outer = otpViewModel2;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        OtpViewModel2.emitState(this.outer, OtpViewModel2.State.DismissedState.INSTANCE);
    }


    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 4999 ms left shows as 4 seconds.
        long baseSecondsCount = millisUntilFinished / 1000;
        DeferredPlurals buildMaxResendAttemptsState = this.outer.getScreenConfigurationOrThrow().buildMaxResendAttemptsState();
        OtpViewModel2.emitState(this.outer, new CountdownState(buildMaxResendAttemptsState, (int) baseSecondsCount));
    }
}

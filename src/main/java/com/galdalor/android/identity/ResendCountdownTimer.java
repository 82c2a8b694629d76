/*
 * Counts down from the given duration, emitting a CountdownTick with the whole seconds left on the
 * view model's success flow at each tick and DefaultState4 when finished.
 */
package com.galdalor.android.identity;

import android.os.CountDownTimer;

/**
 * Counts down in one-second ticks and reports the remaining seconds to the {@link OtpViewModel}.
 */
public final class ResendCountdownTimer extends CountDownTimer {
    final OtpViewModel owner;

    public ResendCountdownTimer(OtpViewModel owner, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,999 ms left reports 4 seconds.
        int seconds = (int) (millisUntilFinished / 1000L);
        OtpViewModel viewModel = this.owner;
        OtpViewModel.emitToFlow(viewModel, OtpViewModel.successFlowOf(viewModel), new CountdownTick(seconds));
    }

    @Override
    public void onFinish() {
        OtpViewModel viewModel = this.owner;
        OtpViewModel.emitToFlow(viewModel, OtpViewModel.successFlowOf(viewModel), DefaultState4.INSTANCE);
    }
}

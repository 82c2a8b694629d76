package com.galdalor.android.identity;

import android.os.CountDownTimer;

import com.galdalor.android.retail.journey.app.common.session.inactivity.InactivityState;

public final class InactivityCountDownTimer extends CountDownTimer {
    final InactivityTimer this$0;

    public InactivityCountDownTimer(InactivityTimer inactivityManager, long millisInFuture) {
        // Counts down millisInFuture milliseconds with ticks every 1000 ms. The ticks do nothing, and only
        // expiry matters.
        super(millisInFuture, 1000L);
        this.this$0 = inactivityManager;
    }

    @Override
    public void onFinish() {
        // The flag is cleared before listeners hear INACTIVE, so they see the updated flag.
        InactivityTimer.setInInactiveSession(this.this$0, false);
        InactivityTimer.getStateListener(this.this$0).onStateChanged(InactivityState.INACTIVE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}

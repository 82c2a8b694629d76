package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.common.session.inactivity.InactivityState;

import java.time.Duration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Counts down the session's inactivity timeout. While it runs the session is active; when the
 * countdown expires the listener hears INACTIVE (see InactivityCountDownTimer).
 */
public final class InactivityTimer {
    @NotNull
    private final InactivityStateListener stateListener;

    @NotNull
    private Duration timeout = Duration.ofMinutes(5);

    @Nullable
    private InactivityCountDownTimer countDown;

    private boolean inInactiveSession;

    public InactivityTimer(@NotNull InactivityStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public boolean isRunning() {
        return this.inInactiveSession;
    }

    public void setTimeout(@NotNull Duration timeout) {
        this.timeout = timeout;
    }

    /**
     * Starts a new countdown and reports ACTIVE.
     */
    public void start() {
        startCountDown();
        this.stateListener.onStateChanged(InactivityState.ACTIVE);
    }

    /**
     * Starts the countdown again from the full timeout, without a state change.
     */
    public void restart() {
        startCountDown();
    }

    /**
     * Cancels the countdown and reports state.
     */
    public void stop(@NotNull InactivityState state) {
        if (this.countDown != null) {
            this.countDown.cancel();
            this.countDown = null;
        }
        this.inInactiveSession = false;
        this.stateListener.onStateChanged(state);
    }

    // Default-argument bridge: bit 1 of the mask means no state was passed, which stops as IDLE.
    public static void stop$default(InactivityTimer timer, InactivityState state, int mask, Object marker) {
        timer.stop((mask & 1) != 0 ? InactivityState.IDLE : state);
    }

    private void startCountDown() {
        if (this.countDown != null) {
            this.countDown.cancel();
        }
        this.inInactiveSession = true;
        this.countDown = new InactivityCountDownTimer(this, this.timeout.toMillis());
        this.countDown.start();
    }

    static void setInInactiveSession(InactivityTimer timer, boolean value) {
        timer.inInactiveSession = value;
    }

    @NotNull
    static InactivityStateListener getStateListener(InactivityTimer timer) {
        return timer.stateListener;
    }
}

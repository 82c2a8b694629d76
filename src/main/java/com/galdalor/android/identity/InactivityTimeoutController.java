/*
 * Tracks session inactivity with an InactivityTimer and publishes the current InactivityState
 * through a state flow that starts at IDLE. onStateChanged updates both the inactive flag and the
 * flow. start clears the flag and starts the timer, isActive restarts a running timer only while
 * not inactive, and setPaused stops the timer.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.common.session.inactivity.InactivityState;

import java.time.Duration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class InactivityTimeoutController implements InactivityMonitor {
    /**
     * Holds whether the last reported state was INACTIVE; isActive checks it before restarting the
     * timer.
     */
    private boolean inactive;

    @NotNull
    private InactivityTimer timer = new InactivityTimer(this);

    @NotNull
    private MutableStateFlow state = StateFlowKt.MutableStateFlow(InactivityState.IDLE);

    @Override
    public void onStateChanged(@NotNull InactivityState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.inactive = state == InactivityState.INACTIVE;
        this.state.setValue(state);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling does nothing here. Enabling restarts the timer only if it is already running
        // and never starts a stopped one.
        if (enabled && this.timer.isRunning()) {
            this.timer.restart();
        }
    }

    @Override
    public void setTimeout(@NotNull Duration timeout) {
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.timer.setTimeout(timeout);
    }

    /**
     * Restarts the running timer unless the session is already inactive.
     */
    @Override
    public boolean isActive() {
        InactivityTimer timer = this.timer;
        if (!timer.isRunning() || this.inactive) {
            return false;
        }
        timer.restart();
        return true;
    }

    @Override
    public void setPaused(boolean paused) {
        if (paused) {
            // Pausing stops the timer with INACTIVE, while resuming stops it with its default
            // state argument; neither path restarts it.
            this.timer.stop(InactivityState.INACTIVE);
        } else {
            InactivityTimer.stop$default(this.timer, null, 1, null);
        }
    }

    @Override
    @NotNull
    public StateFlow getStateFlow() {
        return FlowKt.asStateFlow(this.state);
    }

    @Override
    public void start() {
        // The flag is cleared before the timer starts, so a session that went INACTIVE can report
        // active again.
        this.inactive = false;
        this.timer.start();
    }
}

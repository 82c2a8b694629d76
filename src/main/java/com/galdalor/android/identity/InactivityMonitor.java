/*
 * Controls an inactivity tracker: it can be enabled, paused, given a timeout and started. It
 * exposes the current InactivityState as a StateFlow and also receives state changes as a
 * listener.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.common.session.inactivity.InactivityState;

import java.time.Duration;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.StateFlow;

public interface InactivityMonitor
extends InactivityStateListener {
    public void setEnabled(boolean enabled);

    public void setTimeout(@NotNull Duration timeout);

    public boolean isActive();

    public void setPaused(boolean paused);

    @NotNull
    public StateFlow<InactivityState> getStateFlow();

    public void start();

    @Override
    public void onStateChanged(@NotNull InactivityState state);
}

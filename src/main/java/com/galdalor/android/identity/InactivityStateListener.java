package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.common.session.inactivity.InactivityState;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the changes of the session inactivity state.
 */
public interface InactivityStateListener {
    void onStateChanged(@NotNull InactivityState state);
}

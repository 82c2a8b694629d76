/*
 * Holds an integer counter as a replaying shared flow: the constructor emits the initial value,
 * getValue reads the last replayed value, and addToValue emits that value plus a delta.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

public final class CounterStateFlow extends ReplaySharedFlow implements Flow2 {
    public CounterStateFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    @NotNull
    public Integer getValue() {
        synchronized (this) {
            return ((Number) getLastReplayed()).intValue();
        }
    }

    public final boolean addToValue(int delta) {
        // Reading and emitting under one lock keeps concurrent addToValue calls from reading the
        // same old value; for example, 5 with deltas 2 and 3 ends at 10.
        synchronized (this) {
            int intValue = ((Number) getLastReplayed()).intValue();
            return tryEmit(delta + intValue);
        }
    }
}

/*
 * Flow collector that writes each emitted value into the shared ObjectHolder, so the holder keeps
 * only the latest one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MutableStateCollector implements FlowEmitter {
    final ObjectHolder state;

    public MutableStateCollector(ObjectHolder state) {
        this.state = state;
    }

    @Override
    @Nullable
    public final Object emit(Object value, @NotNull Continuation continuation) {
        this.state.value = value;
        // Returns Unit directly, so emit never suspends.
        return Unit.INSTANCE;
    }
}

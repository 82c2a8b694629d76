/*
 * Shared flow collector that ignores each emitted value and returns Unit at once, so collecting
 * with it drains a flow without storing anything; the private constructor leaves INSTANCE as the
 * only one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpFlowCollector implements FlowEmitter {
    @NotNull
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    private NoOpFlowCollector() {
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }
}

/*
 * Counts emissions into an IntHolder that the caller passes in and can read afterwards.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Counts every value emitted to it
public final class CounterEmitter implements ValueCollector {
    final IntHolder counter;

    public CounterEmitter(IntHolder $outer) {
        this.counter = $outer;
    }

    @Override
    @Nullable
    public final Object emit(Object value, @NotNull Continuation continuation) {
        // The value itself is ignored. The increment lands in the caller's holder, and emit
        // returns Unit without suspending.
        this.counter.element++;
        return Unit.INSTANCE;
    }
}

/*
 * Singleton factory that hands out ReadWriteDelegate objects: a value state and a derived state,
 * each pairing an initial value with a required onChange block, and an empty state with neither.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StateFactory2 {
    @NotNull
    public static final StateFactory2 INSTANCE = new StateFactory2();

    private StateFactory2() {
    }

    @NotNull
    public final <T> ReadWriteDelegate createDerivedState(T state, @NotNull ChangeBlock onChange) {
        RuntimeChecks.checkParameterNotNull(onChange, "onChange");
        return new DerivedState(state, onChange);
    }

    @NotNull
    public final <T> ReadWriteDelegate createEmptyState() {
        // Each call returns a new instance; none is shared between callers.
        return new EmptyState36();
    }

    @NotNull
    public final <T> ReadWriteDelegate createValueState(T t, @NotNull ChangeBlock onChange) {
        RuntimeChecks.checkParameterNotNull(onChange, "onChange");
        return new ValueState2(t, onChange);
    }
}

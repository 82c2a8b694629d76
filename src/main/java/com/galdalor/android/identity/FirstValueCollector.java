/*
 * Flow collector that stores the first emitted value in target and then throws AbortFlowException
 * carrying itself. This stops collection after one element, and the caller reads the value from
 * target.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstValueCollector implements FlowEmitter {
    final ObjectHolder target;

    public FirstValueCollector(ObjectHolder target) {
        this.target = target;
    }

    @Override
    @Nullable
    public Object emit(Object value, @NotNull Continuation1 continuation) {
        target.value = value;
        throw new AbortFlowException(this);
    }
}

/*
 * Collects a flow into a shared holder while checking that there is at most one value. The first
 * emission replaces the null sentinel and returns unit; a second puts the sentinel back and throws
 * AbortFlowException, so afterwards the sentinel means zero or several values.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstEmitCollector implements FlowEmitter {
    final ObjectHolder target;

    public FirstEmitCollector(ObjectHolder objectHolder) {
        this.target = objectHolder;
    }

    @Override
    @Nullable
    public Object emit(Object obj, @NotNull Continuation1 continuation) {
        ObjectHolder objectHolder = this.target;
        boolean z = false;
        if (objectHolder.value == SentinelValues.nullSentinel) {
            objectHolder.value = obj;
            z = true;
        } else {
            objectHolder.value = SentinelValues.nullSentinel;
        }
        if (z) {
            return Unit.INSTANCE;
        }
        throw new AbortFlowException(this);
    }
}

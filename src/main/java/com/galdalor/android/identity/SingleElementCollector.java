/*
 * Collector that stores the first element it receives in a shared holder and throws on any later
 * element. The holder must start at the null sentinel for the first emit to be accepted.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores the single element emitted by a flow and rejects any further element.
 */
public final class SingleElementCollector implements FlowEmitter {
    final ObjectHolder result;

    public SingleElementCollector(ObjectHolder result) {
        this.result = result;
    }

    @Override
    @Nullable
    public final Object emit(Object it, @NotNull Continuation1 continuation) {
        boolean isFirst;
        // Compared by identity with the sentinel, so a real null element still counts as stored
        // and a second emit after it throws.
        if (this.result.value == SentinelValues.nullSentinel) {
            isFirst = true;
        } else {
            isFirst = false;
        }

        if (isFirst) {
            this.result.value = it;
            return KotlinUnit.UNIT;
        } else {
            throw new IllegalArgumentException("Flow has more than one element".toString());
        }
    }
}

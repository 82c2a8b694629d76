/*
 * Flow that collects a source flow through a StatefulTransformCollectorNullable built from an
 * AmountFormatter, which forwards results to the downstream collector.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    final Flow source;
    final AmountFormatter transform;

    public TransformingFlow(Flow flow, AmountFormatter amountFormatter) {
        this.source = flow;
        this.transform = amountFormatter;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector flowEmitter, @NotNull Continuation continuation) {
        // A new holder, starting at NullSurrogate.NULL, is made for each collect call, so two
        // collections never share transform state.
        ObjectHolder objectHolder = new ObjectHolder();
        objectHolder.value = NullSurrogate.NULL;
        Object collect = this.source.collect(new StatefulTransformCollectorNullable(objectHolder, this.transform, flowEmitter), continuation);
        // Passes the coroutine suspension marker on so the caller suspends; any other completion
        // is reported as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
